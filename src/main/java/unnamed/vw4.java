package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its short name. */
public final class vw4 {
    public static final Unit a = Unit.INSTANCE;
}
