/*
 * The two values of the Tor connection setting; ConnectionToggle maps a checked switch to ON and
 * an unchecked one to OFF.
 */
package unnamed;

/** The connection (Tor) setting. */
public enum ConnectionState {
    ON,
    OFF
}
