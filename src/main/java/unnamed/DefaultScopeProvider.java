/*
 * Stateless ScopeProvider shared through the single INSTANCE field.
 */
package unnamed;

public final class DefaultScopeProvider implements ScopeProvider {
    public static final DefaultScopeProvider INSTANCE = new DefaultScopeProvider();
}
