/*
 * Bridges composition helpers: collecting a flow into state and an activity result launcher, both
 * remembered in the composer's slot so later compositions reuse them. Also trims frames of one
 * class from a throwable's stack trace.
 */
package unnamed;

/** Helpers under the name ChatUiHelpers calls. */
public final class KotlinHelpers {

    /** Compose's collectAsState (stand-in member): a state following the flow on the main looper. */
    public static MutableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, ChatSession composer) {
        Object value = composer.rememberedValue();
        // Only the first composition makes a state and launches a collector. Later calls return
        // the same state and ignore the flow passed in.
        if (value == ComposerKeys.EMPTY) {
            MutableState state = StateFactory.mutableStateOf(flow.getValue());
            kotlinx.coroutines.CoroutineScope scope = ComposeUtils.rememberScope(composer);
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, (item, continuation) -> {
                state.setValue(item);
                return kotlin.Unit.INSTANCE;
            }), scope);
            value = state;
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    /** activity-compose's rememberLauncherForActivityResult (stand-in member), on the hosting activity. */
    public static ResultLauncher rememberLauncher(ScopeHolder contract, kotlin.jvm.functions.Function1 onResult, ChatSession composer, int changed) {
        // The launcher is made once per call site and unregistered when the composition leaves;
        // composer.context must be an Activity, or the cast throws. After that only its callback
        // is replaced each composition, so results reach the latest onResult, while contract is
        // used only at creation.
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            ResultLauncher launcher = new ResultLauncher((android.app.Activity) composer.context, contract, onResult);
            composer.onLeave(launcher::unregister);
            value = launcher;
            composer.updateRememberedValue(value);
        }
        ((ResultLauncher) value).callback = onResult;
        return (ResultLauncher) value;
    }

    /** Intrinsics.sanitizeStackTrace. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        java.util.List<StackTraceElement> kept = new java.util.ArrayList<>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            // Only exact class-name matches are dropped, so frames of nested classes such as Foo$1
            // stay; the throwable is changed in place and returned.
            if (!classNameToDrop.equals(element.getClassName())) {
                kept.add(element);
            }
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }
}
