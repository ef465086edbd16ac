/*
 * J passes flags unchanged to RecomposeFlags.updateChangedFlags and returns its result.
 */
package unnamed;

/** Compose's updateChangedFlags (J, the stand-in's) under a short name. */
public final class tg2 {
    public static int J(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
