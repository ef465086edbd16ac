/*
 * Adapts a two-argument call, made of a composer and a change mask, into one call of
 * ChatComponentsKt.ChatContent using the twelve values captured at construction. invoke casts the
 * composer to oq1. It then casts the mask to Integer and calls getClass() on it, which throws if
 * the mask is null or not an Integer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundInvocation implements Function2<Object, Object, Object> {
    public final ArrayList entries;
    public final String label;
    public final String tag;
    public final int limit;
    public final ChatViewModel viewModel;
    public final Function1 onDone;
    public final Map byKey;
    public final Set keys;
    public final Set exclusions;
    public final tz2 repository;
    public final fn0 callback;
    public final Map byName;

    public BoundInvocation(tz2 repository, ArrayList entries, Map byKey, Map byName, String label, fn0 callback, String tag, Set keys, int limit, Set exclusions, ChatViewModel viewModel, Function1 onDone, int flags) {
        this.repository = repository;
        this.entries = entries;
        this.byKey = byKey;
        this.byName = byName;
        this.label = label;
        this.callback = callback;
        this.tag = tag;
        this.keys = keys;
        this.limit = limit;
        this.exclusions = exclusions;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        oq1 composer2 = (oq1) composer;
        ((Integer) changed).getClass();
        // The mask forwarded is always tg2.J(1). The incoming changed value is only checked and is
        // never passed on.
        int updatedFlags = tg2.J(1);
        ChatComponentsKt.ChatContent(this.repository, this.entries, this.byKey, this.byName, this.label, this.callback, this.tag, this.keys, this.limit, this.exclusions, this.viewModel, this.onDone, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
