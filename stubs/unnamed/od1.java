package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose animation's slideInHorizontally (k), slideOutHorizontally (l), fadeIn (d)
 * and fadeOut (e): each part is kept as what it is, its spec and its offset function.
 */
public final class od1 {
    public static td1 k(Function1 initialOffsetX, xt4 spec) {
        return new td1(new Part("slideIn", spec, initialOffsetX));
    }

    public static if1 l(Function1 targetOffsetX, xt4 spec) {
        return new if1(new Part("slideOut", spec, targetOffsetX));
    }

    public static td1 d(xt4 spec, int defaults) {
        return new td1(new Part("fadeIn", spec, null));
    }

    public static if1 e(xt4 spec, int defaults) {
        return new if1(new Part("fadeOut", spec, null));
    }

    public static final class Part {
        public final String kind;
        public final xt4 spec;
        public final Function1 offset;

        Part(String kind, xt4 spec, Function1 offset) {
            this.kind = kind;
            this.spec = spec;
            this.offset = offset;
        }
    }
}
