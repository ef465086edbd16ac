package unnamed;

/** The app's name-and-count label (restarted through QuantityLabelAction kind 0). */
public final class Defaults {
    public static void labelWithCount(int count, int changed, ChatSession composer, String label) {
        composer.startRestartGroup(-1403325590);
        new QuantityLabelAction(count, label).invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QuantityLabelAction(count, label, 0);
        }
    }
}
