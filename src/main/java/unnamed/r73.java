/*
 * PENDING is a single shared instance, so callers compare against it by identity.
 */
package unnamed;

/** kotlinx-coroutines' NotCompleted state marker under its short name. */
public interface r73 {
    r73 PENDING = new r73() {
    };
}
