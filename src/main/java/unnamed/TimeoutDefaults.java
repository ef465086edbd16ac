/*
 * Holds a default timeout computed once at class load and the ActionRow composable. ActionRow
 * keeps a float list, a pending state, a coroutine scope and the latest increase and decrease
 * callbacks in composer slots. It hands these to a ValueChangeHandler that the slider modifier
 * uses. It then draws a centered box node with a thumb icon, and registers a SliderUpdate so the
 * composer can run it again with the same arguments.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;

public abstract class TimeoutDefaults {
    public static final int FLAGS;
    public static final long DEFAULT_TIMEOUT;

    static {
        FLAGS = 0;
        Duration.Companion defaults = Duration.Companion;
        DurationUnit seconds = DurationUnit.SECONDS;
        DurationUnit millis = DurationUnit.MILLISECONDS;
        long timeout;
        // DurationUnit declares MILLISECONDS before SECONDS, so this comparison is true and the
        // first branch is the one taken.
        if (millis.compareTo(seconds) <= 0) {
            // 300 ms is 300,000,000 ns, and shifting left by one gives 600,000,000, the raw long
            // stored in DEFAULT_TIMEOUT.
            timeout = TimeUnit.NANOSECONDS.convert(300L, TimeUnit.MILLISECONDS) << 1;
            int scale = Scales.SCALE;
        } else {
            timeout = DurationKt.toDuration(300L, millis);
        }
        DEFAULT_TIMEOUT = timeout;
    }

    public static final void ActionRow(Function0 onIncrease, Function0 onDecrease, String contentDescription, ModifierChain modifier,
            long tint, float size, ChatSession composer, int changed) {
        // This group must be closed by endRestartGroup at the end of the method, on both the drawn
        // and the skipped paths.
        composer.startRestartGroup(-1138132674);
        // Each argument adds one bit of a pair, set by whether the composer saw a change: 4 or 2
        // for onIncrease, 32 or 16 for onDecrease, and 256 or 128 for contentDescription. 0x32000
        // is always added.
        int dirty = changed | (composer.changed(onIncrease) ? 4 : 2) | (composer.changed(onDecrease) ? 32 : 16)
                | (composer.changedValue(contentDescription) ? 256 : 128) | 0x32000;
        // The body is skipped only when the masked bits equal 74898, meaning every masked bit but
        // bit 0 is set. With changed 0 and nothing new, dirty is 0x32092, which masks to 0x12092
        // (73874), so the body runs.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            int flags;
            // The caller's tint and size are kept only when bit 0 of changed is set and defaults
            // are valid. Otherwise tint becomes the theme's primary color and size becomes 22.
            // Both paths clear the 0xe000 bits from the flags.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0xe000;
            } else {
                tint = ((ColorScheme) composer.consume(ColorProducer.LOCAL_COLORS)).primary;
                flags = dirty & ~0xe000;
                size = 22.0F;
            }
            composer.endDefaults();
            // The float list, the pending state (starting null) and the coroutine scope are each
            // created on the slot's first read and reused afterwards.
            Object listValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (listValue == empty) {
                listValue = new FloatList(0);
                composer.updateRememberedValue(listValue);
            }
            FloatList points = (FloatList) listValue;
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pending = (MutableState) pendingValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ListItemDefaults.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // rememberUpdatedState keeps the newest callbacks in state objects, so the handler
            // reads the current callbacks without being rebuilt for every new lambda instance.
            MutableState currentOnIncrease = StateFactory.rememberUpdatedState(onIncrease, composer);
            // Shifting right by three moves the contentDescription bits 256 and 128 down to 32 and
            // 16, inside the 0x1c70 mask used by the icon call.
            int iconFlags = flags >> 3;
            MutableState currentOnDecrease = StateFactory.rememberUpdatedState(onDecrease, composer);
            Object dragValue = composer.rememberedValue();
            DragState dragState = (DragState) (dragValue == empty ? ComposeSetter.newDragState(composer) : dragValue);
            float offset = Updater.rememberDrag(dragState, 0.0F, composer, 6, 2);
            ModifierChain clipped = ModifierUtils.padding(modifier, Sizes.DEFAULT);
            // The bitwise OR evaluates all three comparisons instead of short-circuiting, so each
            // one runs on every pass.
            boolean handlerChanged = composer.changedValue(currentOnDecrease) | composer.changed(scope)
                    | composer.changedValue(currentOnIncrease);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                ValueChangeHandler newHandler = new ValueChangeHandler(scope, points, pending, currentOnDecrease, currentOnIncrease, 0);
                composer.updateRememberedValue(newHandler);
                handler = newHandler;
            }
            // The slider modifier gets the drag state, the contentDescription and the handler as
            // its Function0.
            ModifierChain sliderModifier = ColorUtils.slider(clipped, dragState, null, false, contentDescription, null,
                    (Function0) handler, 20);
            BoxMeasurePolicy policy = BoxPolicies.boxMeasure(Alignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeNode node = composer.currentComposition();
            ModifierChain materialized = ComposedModifier.materialize(composer, sliderModifier);
            NodeConstructor constructor = ColorTokens.CONSTRUCTOR;
            // A node is created only while the composer is inserting new content, and otherwise
            // the existing node is reused; the setters below need it to exist.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ColorTokens.SET_MEASURE_POLICY, composer, policy);
            Updater.set(ColorTokens.SET_DENSITY, composer, node);
            Integer hash = keyHash;
            Updater.set(ColorTokens.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updater.init(composer, ColorTokens.INITIALIZE);
            Updater.set(ColorTokens.SET_MODIFIER, composer, materialized);
            // The icon modifier is sized to size, then passed to StateHelpers.sizeOf with the drag
            // offset for both values, and the icon is drawn with tint.
            Card.render(Icons.thumbIcon(), contentDescription,
                    StateHelpers.sizeOf(PaddingLayout.sizeModifier(Modifier.INSTANCE, size), offset, offset), tint, composer,
                    iconFlags & 0x1c70, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block becomes a SliderUpdate. That update
        // holds the arguments, with tint and size as possibly replaced above, and the original
        // changed flags rather than dirty.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new SliderUpdate(onIncrease, onDecrease, contentDescription, modifier, tint, size, changed);
        }
    }
}
