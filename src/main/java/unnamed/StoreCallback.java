/*
 * A single-method callback, told true when the bytes went out.
 */
package unnamed;

/** Told whether bytes went out over a session. */
public interface StoreCallback {
    void onResult(boolean sent);
}
