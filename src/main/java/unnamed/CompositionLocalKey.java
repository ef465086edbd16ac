/*
 * Holds a composition local's default value and builds the provider objects that carry it. CONTENT
 * is an empty composable body that only returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of DefaultSettings.DEFAULT: an empty default slot. */
public final class CompositionLocalKey {
    public static final Function2 CONTENT = (composer, changed) -> Unit.INSTANCE;

    private final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Compose's CompositionLocal default holder (stand-in member). */
    public CompositionLocalProvider defaultValueHolder() {
        return new CompositionLocalProvider(defaultValue);
    }

    /** Compose's updatedStateOf (stand-in member): the provided value's holder. */
    public CompositionLocalProvider updatedStateOf(CompositionLocalPair value, CompositionLocalProvider previous) {
        // The previous holder is reused when its value equals the new one by Objects.equals, two
        // nulls included. Otherwise a new holder wraps the provided value, so an unchanged value
        // keeps the same holder object.
        return previous != null && java.util.Objects.equals(previous.value, value.value) ? previous : new CompositionLocalProvider(value.value);
    }
}
