package unnamed;

public abstract class DefaultSettings {
    /**
     * One shared instance, created when the class is loaded.
     */
    public static final ComposableLambda DEFAULT = new ComposableLambdaImpl(210148896, CompositionLocalKey.CONTENT, false);

}
