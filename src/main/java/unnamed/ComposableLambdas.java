package unnamed;

/** Composable lambdas: Compose's rememberComposableLambda (composable), and the app's showLabel. */
public final class ComposableLambdas {
    /** Stands in for Compose's rememberComposableLambda: one remembered lambda whose block is kept current. */
    public static ComposableLambda composable(int key, Object block, ChatSession composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new ComposableLambdaImpl(key, block, true);
            composer.updateRememberedValue(value);
        }
        ((ComposableLambdaImpl) value).block = block;
        return (ComposableLambda) value;
    }

    /** The name-and-count label (restarted through QuantityLabelAction kind 1). */
    public static void showLabel(int count, int changed, ChatSession composer, String label) {
        composer.startRestartGroup(1556290307);
        new QuantityLabelAction(count, label).invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QuantityLabelAction(label, count, 0);
        }
    }
}
