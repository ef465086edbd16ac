package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for Compose's effects: rememberCoroutineScope, LaunchedEffect (its block runs in a
 * scope on the main looper, restarted when its keys change and cancelled when it leaves),
 * DisposableEffect (Effects') and SideEffect.
 */
public final class ComposeUtils {
    public static final CoroutineDispatcher MAIN = ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));

    /** A scope on the main looper, cancelled when the group that holds it leaves. */
    public static CoroutineScope rememberScope(ChatSession composer) {
        // Each call makes a new scope, because nothing is read back from the composer, while
        // Compose's rememberCoroutineScope returns the same scope on every recomposition until it
        // leaves.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MAIN));
        composer.onLeave(() -> CoroutineScopeKt.cancel(scope, null));
        return scope;
    }

    public static void launchedEffect(Function2 block, ChatSession composer, Object key) {
        effect(composer, new Object[] {key}, block);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, ChatSession composer) {
        effect(composer, new Object[] {key1, key2}, block);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Function2 block, ChatSession composer) {
        effect(composer, new Object[] {key1, key2, key3}, block);
    }

    private static void effect(ChatSession composer, Object[] keys, Function2 block) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Effect && Objects.deepEquals(((Effect) remembered).keys, keys)) {
            return;
        }
        if (remembered instanceof Effect) {
            ((Effect) remembered).onForgotten();
        }
        Effect effect = new Effect(keys);
        composer.updateRememberedValue(effect);
        composer.onLeave(effect);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MAIN);
        effect.job = BuildersKt.launch(scope, (CoroutineContext) kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static void disposableEffect(Object key, Function1 effect, ChatSession composer) {
        Effects.DisposableEffect(key, effect, composer);
    }

    /** Runs after the composition pass, on the main looper. */
    public static void sideEffect(Function0 effect, ChatSession composer) {
        new Handler(Looper.getMainLooper()).post(effect::invoke);
    }

    static final class Effect implements ChatSession.Forgotten {
        final Object[] keys;
        Job job;
        boolean left;

        Effect(Object[] keys) {
            this.keys = keys;
        }

        @Override
        public void onForgotten() {
            if (left) {
                return;
            }
            left = true;
            job.cancel(null);
        }
    }
}
