/*
 * A Timeout subclass whose delegate Timeout is a public, mutable field.
 */
package unnamed;

import okio.Timeout;

/** okio's ForwardingTimeout in the form its callers use: the delegate is a plain field. */
public final class TimeoutWrapper extends Timeout {
    public Timeout delegate;
}
