/*
 * Value holder for an option bag, a tag map, a listener set and an optional template, with
 * equality, hash and text built from all four. The mask constructor fills in defaults: bit 1 gives
 * a new OptionBag(0), bit 2 an empty LinkedHashMap and bit 8 a null template. In both the mask
 * constructor and its delegation, the listener set is a fresh empty LinkedHashSet.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class InfoBundle {
    public final OptionBag options;
    public final Map tags;
    public final Set listeners;
    public Template template;

    public InfoBundle(OptionBag options, LinkedHashMap tags, Template template, int mask) {
        this((mask & 1) != 0 ? new OptionBag(0) : options, (mask & 2) != 0 ? new LinkedHashMap() : tags, new LinkedHashSet(),
                (mask & 8) != 0 ? null : template);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoBundle)) {
            return false;
        }
        InfoBundle bundle = (InfoBundle) other;
        if (!Intrinsics.areEqual(options, bundle.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, bundle.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(listeners, bundle.listeners)) {
            return false;
        }
        if (!Intrinsics.areEqual(template, bundle.template)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result = (hash + result) * 31, starting from the options.
        int result = options.hashCode() * 31;
        result = (tags.hashCode() + result) * 31;
        result = (listeners.hashCode() + result) * 31;
        Template template = this.template;
        // A null template adds 0; otherwise only its id is hashed, so a template with id 7 adds 7.
        return result + (template == null ? 0 : Integer.hashCode(template.id));
    }

    @Override
    public final String toString() {
        return "InfoBundle(options=" + options + ", tags=" + tags + ", listeners=" + listeners + ", template=" + template + ")";
    }

    public InfoBundle(OptionBag options, Map tags, Set listeners, Template template) {
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
        this.template = template;
    }
}
