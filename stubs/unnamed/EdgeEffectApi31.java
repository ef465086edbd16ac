package unnamed;

import android.widget.EdgeEffect;

/** Stands in for Compose's EdgeEffect API 31 helpers: the framework calls. */
public final class EdgeEffectApi31 {
    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
