/*
 * Provider subtype that declares nothing of its own.
 */
package unnamed;

public interface ValueProvider extends Provider {
}
