package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose's CompositionLocal: a key whose value a composer gives (consume). */
public final class CompositionLocal {
    final Function1<ChatSession, Object> defaultValue;

    public CompositionLocal(Function1<ChatSession, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }
}
