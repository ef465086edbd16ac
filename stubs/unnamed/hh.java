package unnamed;

import android.graphics.PathEffect;

/** Stands in for Compose's AndroidPathEffect under its short name: a platform path effect. */
public final class hh {
    public final PathEffect effect;

    public hh(PathEffect effect) {
        this.effect = effect;
    }
}
