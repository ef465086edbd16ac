package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Compose's ComposableLambda: content called with (composer, changed). */
public interface ComposableLambda extends Function2<Object, Object, Object> {
}
