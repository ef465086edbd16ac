package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for camera-pipe's request parameters bag: a map of options, equal by content. */
public final class OptionBag extends LinkedHashMap<Object, Object> {
    public OptionBag(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
    }
}
