package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

/** Stands in for a Compose lambda under its short name (kind 23): starts a classification's intent. */
public final class vh2 implements to1 {
    public final Context context;
    public final TextClassification classification;

    public vh2(int kind, Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public Object invoke() {
        if (classification.getIntent() != null) {
            context.startActivity(classification.getIntent());
        }
        return vw4.a;
    }
}
