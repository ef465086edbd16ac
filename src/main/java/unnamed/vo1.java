package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument: kotlin's Function1. */
public interface vo1 extends Function1<Object, Object>, fp1 {
}
