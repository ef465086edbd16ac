/*
 * A single int constant, zero, fixed at compile time.
 */
package unnamed;

/** A Kotlin Duration constant TimeoutDefaults reads and drops: the nanosecond raw-value tag. */
public final class Scales {
    public static final int SCALE = 0;
}
