/*
 * Captures, on the first measure, the owner's rounded root position and size, and notifies the
 * host's observer on every measure. Keeps a growable table of keyed float entries on the owner,
 * each with a change state. Both Metrics values are read straight from the owner.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class CachedDraw implements Metrics {
    public final Renderer owner;
    public boolean dirty;
    public long cachedTimestamp;
    public long cachedSize;

    public CachedDraw(Renderer renderer) {
        owner = renderer;
        // Because cachedSize starts at the unset marker, the first measure() fills both cached
        // fields and later calls leave them alone.
        cachedSize = 9223372034707292159L;
        cachedTimestamp = 0L;
    }

    public final Coordinates measure() {
        dirty = true;
        final Coordinates coordinates = owner.getCoordinates();
        // Filled in once, while still holding the unset marker value.
        if (IntOffsets.areEqual(cachedSize, 9223372034707292159L)) {
            cachedSize = OffsetMath.round(coordinates.toRoot(0L));
            cachedTimestamp = coordinates.getSize();
        }
        Renderer renderer = owner;
        // The observer is notified on every call, whether or not the cache was just filled.
        renderer.getHost().observer.onChanged();
        return coordinates;
    }

    // States: 3 = added, 1 = changed, 0 = unchanged.
    public final void addEntry(final EntryKey entry, final float type) {
        final EntryList propertyReader = owner.entries;
        EntryList list;
        if (propertyReader == null) {
            list = new EntryList();
            owner.entries = list;
        } else {
            list = propertyReader;
        }
        // indexOf scans the whole keys array, not only the first size slots.
        final int index = ArraysKt.indexOf((EntryKey[]) list.keys, entry);
        if (index < 0) {
            final int count = list.size;
            final EntryKey[] element = (EntryKey[]) list.keys;
            // The three arrays are doubled together so that slot count is valid in each. For
            // example, a full list of 4 grows to capacity 8.
            if (count == element.length) {
                final int newCapacity = count * 2;
                list.keys = Arrays.copyOf(element, newCapacity);
                list.values = Arrays.copyOf((float[]) list.values, newCapacity);
                list.states = Arrays.copyOf((byte[]) list.states, newCapacity);
            }
            ((EntryKey[]) list.keys)[count] = entry;
            ((byte[]) list.states)[count] = 3;
            ((float[]) list.values)[count] = type;
            ++list.size;
        }
        else {
            final float[] function = (float[]) list.values;
            // For an equal value, a state of 2 is reset to 0 and any other state is kept; a
            // different value is stored with state 1. Example: with value 0.5 and state 2,
            // addEntry(e, 0.5) leaves state 0, and addEntry(e, 0.7) stores 0.7 with state 1.
            if (function[index] == type) {
                final byte[] element2 = (byte[]) list.states;
                if (element2[index] == 2) {
                    element2[index] = 0;
                }
                return;
            }
            function[index] = type;
            ((byte[]) list.states)[index] = 1;
        }
    }

    @Override
    public final float getFraction() {
        return owner.getFraction();
    }

    @Override
    public final float getStrokeWidth() {
        return owner.getStrokeWidth();
    }
}
