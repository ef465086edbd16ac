/*
 * Always throws NoWhenBranchMatchedException, used when a when over an enum matched no case.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw after a Kotlin when over an enum that matched no branch. */
public final class Exhaustiveness {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
