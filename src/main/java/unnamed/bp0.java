/*
 * An IllegalStateException with two constructors: one without a cause and one carrying the given
 * cause.
 */
package unnamed;

/**
 * Two exceptions R8 merged under one name: KotlinNothingValueException (no cause) and the
 * IllegalStateException that wraps an interrupted wait (a cause).
 */
public final class bp0 extends IllegalStateException {
    public bp0() {
    }

    public bp0(Throwable cause) {
        super(cause);
    }
}
