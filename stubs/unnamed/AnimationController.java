package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for the tooltip's DisposableEffect (kind 6): the tooltip is dismissed when it leaves. */
public final class AnimationController implements Function1<Object, Object> {
    private final FriendsState state;

    public AnimationController(FriendsState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) state::dismiss;
    }
}
