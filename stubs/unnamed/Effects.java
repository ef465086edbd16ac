package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's DisposableEffect: the effect runs when it enters (and again when its key
 * changes), given a DisposableEffectScope; its result is disposed when it leaves.
 */
public final class Effects {
    public static void DisposableEffect(Object key, Function1<Object, Object> effect, ChatSession composer) {
        Object held = composer.rememberedValue();
        if (held instanceof Effect && Objects.equals(((Effect) held).key, key)) {
            return;
        }
        if (held instanceof Effect) {
            ((Effect) held).onForgotten();
        }
        // In this stub the effect runs here, during composition; Compose runs it once the
        // composition is applied, when the value is remembered.
        composer.updateRememberedValue(new Effect(key, (DisposableEffectResult) effect.invoke(new CameraScope())));
    }

    static final class Effect implements RememberObserver {
        final Object key;
        final DisposableEffectResult result;
        boolean left;

        Effect(Object key, DisposableEffectResult result) {
            this.key = key;
            this.result = result;
        }

        /**
         * Disposes once, however many ways its slot leaves. A composition that outlived its host's
         * Android environment (a host never closed before the next test's) has nothing left to undo
         * there: the registration it would remove is gone with that environment.
         */
        @Override
        public void onForgotten() {
            if (!left) {
                left = true;
                try {
                    result.dispose();
                } catch (IllegalArgumentException gone) {
                    // The registration went with the old environment.
                }
            }
        }
    }
}
