package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers under a short name. */
public final class sm1 {
    public static RuntimeException d() {
        throw new NoWhenBranchMatchedException();
    }
}
