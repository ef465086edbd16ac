package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stands in for Compose's rememberCoroutineScope: a scope on the main looper. */
public final class ListItemDefaults {
    public static CoroutineScope rememberScope(ChatSession composer) {
        return ComposeUtils.rememberScope(composer);
    }

    /**
     * Stands in for Compose's LaunchedEffect(key): the suspend block runs in a scope on the main
     * looper (given the scope and continuation under the code's names), again when the key changes,
     * and is cancelled when it leaves the composition.
     */
    public static void content(kotlin.jvm.functions.Function2 block, ChatSession composer, Object key) {
        Object value = composer.rememberedValue();
        if (value instanceof Effect && java.util.Objects.equals(((Effect) value).key, key)) {
            return;
        }
        if (value instanceof Effect) {
            ((Effect) value).onForgotten();
        }
        Effect effect = new Effect(key, rememberScope(composer));
        composer.updateRememberedValue(effect);
        // Launches at once during composition; Compose launches the effect only once it is
        // remembered.
        kotlinx.coroutines.BuildersKt.launch(effect.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> block.invoke(scope, cont));
    }

    static final class Effect implements RememberObserver {
        final Object key;
        final CoroutineScope scope;

        Effect(Object key, CoroutineScope scope) {
            this.key = key;
            this.scope = scope;
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
