package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands in for the Compose runtime effects (remember, collectAsState, DisposableEffect, produceState) and the
 * Material 3 and foundation widgets the chat screen calls (Column, Row, Text, Button, TextField,
 * Canvas, Image with its graphics layer, ModalBottomSheet, LazyColumn): each widget is a node with what a person sees and does.
 */
public final class Widgets {
    private Widgets() {
    }

    public static Object remember(ChatSession composer, Function0<Object> init) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static MutableState rememberState(ChatSession composer, Object initial) {
        return (MutableState) remember(composer, () -> StateFactory.mutableStateOf(initial));
    }

    /** collectAsState: the flow's value now; each later value recomposes the root. */
    public static Object collectAsState(ChatSession composer, StateFlow<?> flow) {
        Object held = composer.rememberedValue();
        if (!(held instanceof Collector) || ((Collector) held).flow != flow) {
            if (held instanceof Collector) {
                ((Collector) held).onForgotten();
            }
            composer.updateRememberedValue(new Collector(flow));
        }
        // Reads the flow directly each time, where Compose returns the last collected value held
        // in a state.
        return flow.getValue();
    }

    /** DisposableEffect(key): runs effect on entry and again when key changes, disposing the last result. */
    public static void disposableEffect(ChatSession composer, Object key, Function1<Object, Object> effect) {
        Effects.DisposableEffect(key, effect, composer);
    }

    /** A node of the type in a group of its own, so a node is only ever reused for its own kind of widget. */
    static UiNode begin(ChatSession composer, String type) {
        composer.startReplaceGroup(type.hashCode());
        return composer.beginNode(type);
    }

    static void end(ChatSession composer) {
        composer.endGroup(true);
        composer.endGroup(false);
    }

    public static UiNode layout(ChatSession composer, String type, Runnable content) {
        UiNode node = begin(composer, type);
        content.run();
        end(composer);
        return node;
    }

    public static UiNode text(ChatSession composer, String text) {
        UiNode node = begin(composer, "Text");
        node.text = text;
        node.onClick = null;
        node.enabled = true;
        end(composer);
        return node;
    }

    public static UiNode button(ChatSession composer, String label, Function0 onClick) {
        UiNode node = text(composer, label);
        node.onClick = onClick;
        return node;
    }

    public static UiNode textField(ChatSession composer, String value, String placeholder, Function1 onValueChange) {
        UiNode node = begin(composer, "TextField");
        node.text = value;
        node.description = placeholder;
        node.onValueChange = onValueChange;
        end(composer);
        return node;
    }

    /** Canvas: onDraw runs against a recording DrawScope of the given size, kept as the node's "draw" prop. */
    public static UiNode canvas(ChatSession composer, String description, long size, Function1 onDraw) {
        UiNode node = begin(composer, "Canvas");
        node.description = description;
        i91 scope = new i91(size);
        // onDraw runs during composition here, where Compose runs it in the draw phase.
        onDraw.invoke(scope);
        node.props.put("draw", scope);
        end(composer);
        return node;
    }

    /** produceState: a state that block sets, run with the state as its receiver while key stays (LaunchedEffect). */
    public static MutableState produceState(ChatSession composer, Object initial, Object key, Function2 block) {
        MutableState state = rememberState(composer, initial);
        ComposeUtils.launchedEffect((scope, continuation) -> block.invoke(state, (kotlin.coroutines.Continuation) continuation),
                composer, key);
        return state;
    }

    /** Image: its bitmap (none until it is loaded), and its graphicsLayer block run against a layer scope, kept as the node's "layer" prop. */
    public static UiNode image(ChatSession composer, ImageBitmap image, String description, Function1 graphicsLayer) {
        UiNode node = begin(composer, "Image");
        node.description = description;
        if (image != null) {
            node.props.put("size", image.bitmap.getWidth() + "x" + image.bitmap.getHeight());
            node.props.put("bitmap", image.bitmap);
        }
        zw3 layer = new zw3();
        // The block runs during composition here, where Compose runs graphicsLayer blocks when the
        // layer is updated.
        graphicsLayer.invoke(layer);
        node.props.put("layer", layer);
        end(composer);
        return node;
    }

    public static UiNode sheet(ChatSession composer, Function0 onDismiss, Runnable content) {
        UiNode node = layout(composer, "Sheet", content);
        node.onDismiss = onDismiss;
        return node;
    }

    static final class Collector implements RememberObserver {
        final StateFlow<?> flow;
        final Job job;

        Collector(StateFlow<?> flow) {
            this.flow = flow;
            Handler main = new Handler(Looper.getMainLooper());
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            this.job = BuildersKt.launch(scope, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                    (s, cont) -> flow.collect((value, c) -> {
                        // Every value collected posts an invalidate, the current one first, where
                        // Compose's state skips a value equal to the one it holds.
                        main.post(Composition::invalidate);
                        return kotlin.Unit.INSTANCE;
                    }, cont));
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }
}
