package unnamed;

/** Stands in for Compose's SnapshotStateKt: mutableStateOf and rememberUpdatedState. */
public class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new ng3(value, qt1.STRUCTURAL);
    }

    public static MutableState rememberUpdatedState(Object value, ChatSession composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerKeys.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        MutableState updated = (MutableState) state;
        updated.setValue(value);
        return updated;
    }
}
