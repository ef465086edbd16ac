/*
 * Gathers composable content for the chat's screens. Fixed labels are built once as static
 * lambdas, helpers keep one remembered lambda per call site with its block refreshed each
 * composition, and pendingAction decides what an update-card tap does. composable and lambda both
 * read the composer's remembered slot and create a holder only when none fits, then overwrite its
 * block. A recomposition therefore keeps the same object but runs the latest code. showLabel wraps
 * its content in a restart group and registers a restart lambda for it.
 */
package unnamed;

/** Composable lambdas: Compose's rememberComposableLambda (composable), and the app's showLabel. */
public final class ComposableLambdas {
    // The fixed labels and icons of the network friends screens.
    public static final ComposableLambdaImpl aboutDialogTitle = new ComposableLambdaImpl(-1590000017, new ContentLambda(17), false);
    public static final ComposableLambdaImpl aboutDialogText = new ComposableLambdaImpl(-1590000018, new ContentLambda(18), false);
    public static final ComposableLambdaImpl imageDialogTitle = label(-1590000030, "\u53d1\u9001\u56fe\u7247");
    public static final ComposableLambdaImpl headerBackIcon = new ComposableLambdaImpl(-1590000016, new ContentLambda(16), false);
    /**
     * backIcon is the very same instance as headerBackIcon, not a second lambda.
     */
    public static final ComposableLambdaImpl backIcon = headerBackIcon;
    public static final ComposableLambdaImpl headerActionIcon = new ComposableLambdaImpl(-1590000027, new ContentLambda(27), false);
    public static final ComposableLambdaImpl contactInfoIcon = label(-1590000031, "\u5907\u6ce8");
    public static final ComposableLambdaImpl contactSecondIcon = label(-1590000032, "\u5c4f\u853d");
    public static final ComposableLambdaImpl contactThirdIcon = label(-1590000033, "\u5220\u9664");
    public static final ComposableLambdaImpl messagePlaceholder = label(-1590000034, "\u8f93\u5165\u79c1\u4fe1");
    public static final ComposableLambdaImpl sendIcon = label(-1590000035, "\u53d1\u9001");
    public static final ComposableLambdaImpl linkPlaceholder = label(-1590000036, "\u7c98\u8d34\u597d\u53cb\u94fe\u63a5");
    public static final ComposableLambdaImpl addButtonLabel = new ComposableLambdaImpl(-1590000029, new ContentLambda(29), false);
    public static final ComposableLambdaImpl scanButtonLabel = new ComposableLambdaImpl(-1590000009, new ContentLambda(9), false);
    public static final ComposableLambdaImpl addTabLabel = new ComposableLambdaImpl(-1590000022, new ContentLambda(22), false);
    public static final ComposableLambdaImpl cardTabLabel = new ComposableLambdaImpl(-1590000023, new ContentLambda(23), false);
    public static final ComposableLambdaImpl settingsTabIcon = new ComposableLambdaImpl(-1590000024, new ContentLambda(24), false);

    /**
     * Builds a non-restartable lambda under a fixed key that shows the given text with every other
     * Texts.show option left at its default. The changed flags it receives are not read.
     */
    private static ComposableLambdaImpl label(int key, String text) {
        return new ComposableLambdaImpl(key, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            Texts.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ChatSession) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** Stands in for rememberComposableLambda under the name ChatUiHelpers calls. */
    public static ComposableLambdaImpl remember(int key, Object block, ChatSession composer) {
        // The cast holds because composable always returns the ComposableLambdaImpl it remembered
        // or created.
        return (ComposableLambdaImpl) composable(key, block, composer);
    }

    /** Composes a content lambda of either form: (composer, changed) or (scope, composer, changed). */
    public static void call(Object content, ChatSession composer) {
        // Whether the content takes a scope is judged on the unwrapped block. The three-argument
        // form gets a null scope, and both forms get changed 0.
        Object block = content instanceof ComposableLambdaImpl ? ((ComposableLambdaImpl) content).block : content;
        if (block instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
        } else {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }

    /** Stands in for Compose's rememberComposableLambda: one remembered lambda whose block is kept current. */
    public static ComposableLambda composable(int key, Object block, ChatSession composer) {
        // Only the EMPTY marker counts as unset, so the first composition creates a restartable
        // holder and later ones reuse it.
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new ComposableLambdaImpl(key, block, true);
            composer.updateRememberedValue(value);
        }
        ((ComposableLambdaImpl) value).block = block;
        return (ComposableLambda) value;
    }

    /** rememberComposableLambda under the name the voice settings content calls. */
    public static ComposableContent lambda(int key, Object block, ChatSession composer) {
        Object value = composer.rememberedValue();
        // Unlike composable, this also replaces a remembered value of any other type, not only an
        // empty slot.
        if (!(value instanceof ComposableContent)) {
            value = new ComposableContent(key, block);
            composer.updateRememberedValue(value);
        }
        ((ComposableContent) value).block = block;
        return (ComposableContent) value;
    }

    /** The text of an update failure's reason (a string id). */
    public static String describe(android.content.Context context, int reason) {
        // reason must be a string resource id; getString throws Resources.NotFoundException for an
        // id that doesn't exist.
        return context.getString(reason);
    }

    /**
     * What tapping the update card does: a valid offer is prompted for, a kept file is installed;
     * otherwise the card does nothing (null).
     */
    public static Object pendingAction(StatusMessage status, OfferState offer) {
        // The offer is checked first, so a valid offer with a ready status is returned even when
        // that status is already DOWNLOADED. An invalid offer falls through to the kept-file
        // check. A status that isn't ModelReady always gives null.
        if (offer instanceof ModelOffer && ((ModelOffer) offer).valid && status instanceof ModelReady) {
            return offer;
        }
        if (status instanceof ModelReady && ((ModelReady) status).installState == InstallState.DOWNLOADED) {
            return status;
        }
        return null;
    }

    /** The name-and-count label (restarted through QuantityLabelAction kind 1). */
    public static void showLabel(int count, int changed, ChatSession composer, String label) {
        composer.startRestartGroup(1556290307);
        new QuantityLabelAction(count, label).invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        // A non-null scope gets a fresh QuantityLabelAction holding this label and count, so a
        // restart redraws with the same values.
        if (scope != null) {
            scope.updateBlock = new QuantityLabelAction(label, count, 0);
        }
    }
}
