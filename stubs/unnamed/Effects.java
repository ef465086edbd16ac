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
        composer.updateRememberedValue(new Effect(key, (DisposableEffectResult) effect.invoke(new CameraScope())));
    }

    static final class Effect implements RememberObserver {
        final Object key;
        final DisposableEffectResult result;

        Effect(Object key, DisposableEffectResult result) {
            this.key = key;
            this.result = result;
        }

        @Override
        public void onForgotten() {
            result.dispose();
        }
    }
}
