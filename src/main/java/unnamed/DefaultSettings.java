package unnamed;

public abstract class DefaultSettings {
    /**
     * One shared instance, created when the class is loaded.
     */
    public static final ComposableLambda DEFAULT = new ComposableLambda(210148896, CompositionLocalKey.CONTENT, false);

}
