package unnamed;

/** Stands in for Compose's Modifier.offset(x, y), and collectAsState of a StateFlow (with or without an initial value). */
public final class StateHelpers {
    public static ModifierChain sizeOf(Modifier modifier, float x, float y) {
        return modifier.then("offset", new float[] {x, y});
    }

    public static MutableState rememberState(kotlinx.coroutines.flow.StateFlow flow, ChatSession composer) {
        return ChatScreenKt.collectAsState(flow, composer);
    }

    /**
     * initial and the other arguments are ignored here; Compose's collectAsState with an initial
     * value starts from that value.
     */
    public static MutableState rememberStateOf(kotlinx.coroutines.flow.StateFlow flow, Object initial, ChatSession composer, int changed,
            int defaults) {
        return ChatScreenKt.collectAsState(flow, composer);
    }
}
