package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose animation's AnimationScope under its short name: e is the value, f the
 * velocity vector, a its converter (b turns a vector into a value) and a() cancels the animation.
 */
public class ol {
    public final fd4 e;
    public final Object f;
    public final Converter a;
    public boolean running = true;

    public ol(fd4 value, Object velocity, Converter converter) {
        this.e = value;
        this.f = velocity;
        this.a = converter;
    }

    public void a() {
        running = false;
    }

    /** TwoWayConverter: b converts a vector back into a value. */
    public static final class Converter {
        public final Function1 b;

        public Converter(Function1 fromVector) {
            this.b = fromVector;
        }
    }
}
