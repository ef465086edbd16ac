package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for a Compose content lambda with a scope receiver: (scope, composer, changed). */
public interface ComposableFunction3 extends Function3 {
}
