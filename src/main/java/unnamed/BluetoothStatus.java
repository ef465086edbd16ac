/*
 * The three values that status managers publish; NOT_SUPPORTED means no adapter was found.
 */
package unnamed;

/** The Bluetooth adapter's state as the app shows it. */
public enum BluetoothStatus {
    ENABLED,
    DISABLED,
    NOT_SUPPORTED
}
