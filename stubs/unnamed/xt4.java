package unnamed;

/** Stands in for Compose's TweenSpec: duration, delay and easing. */
public final class xt4 {
    public final int durationMillis;
    public final int delayMillis;
    public final ay0 easing;

    xt4(int durationMillis, int delayMillis, ay0 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
