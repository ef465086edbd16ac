package unnamed;

/**
 * Thrown where a call that never returns did return, as the stdlib's exception of that name,
 * whose constructor Kotlin code outside the stdlib can't call.
 */
public class KotlinNothingValueException extends RuntimeException {
}
