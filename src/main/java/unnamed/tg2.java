package unnamed;

/** A short name R8 gave several functions: J is Compose's updateChangedFlags (the Compose stand-in's). */
public final class tg2 {
    public static int J(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
