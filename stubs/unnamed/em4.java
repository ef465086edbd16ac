package unnamed;

import android.view.textclassifier.TextClassification;

/** Stands in for Compose foundation's text classification menu item under its short name: b the classification, c its action index (negative for the classification itself). */
public final class em4 extends pl4 {
    public final TextClassification b;
    public final int c;

    public em4(TextClassification classification, int actionIndex) {
        this.b = classification;
        this.c = actionIndex;
    }
}
