/*
 * Single-method interface: R0 takes the caller's Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend call that SuspendContinuation resumes: R0 is its JVM form. */
public interface lz1 {
    Object R0(Continuation continuation);
}
