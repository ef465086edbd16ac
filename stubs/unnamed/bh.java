package unnamed;

import android.view.textclassifier.TextClassification;

/** Stands in for Compose lambdas R8 merged under one name: kinds 5 and 29 show a menu item's label (a text item's, a classification's). */
public final class bh implements jp1 {
    public final Object item;
    public final int kind;

    public bh(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label = kind == 5 ? ((yl4) item).label : String.valueOf(((TextClassification) item).getLabel());
        Widgets.text((ChatSession) composer, label);
        return vw4.a;
    }
}
