/*
 * Adds the no-when-branch throw to ErrorReporter's helpers. It also returns RuntimeException only
 * so that callers can write throw.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers under another name: ErrorReporter. */
public final class Failures extends ErrorReporter {
    public static RuntimeException noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
