/*
 * Placement callback that places each non-null placeable of its array within a space of offsetX by
 * offsetY. Each coordinate is (space − size) / 2 multiplied by the factor 1 + -1, which is zero,
 * so every placeable lands at (0, 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OffsetPlacer extends Lambda implements Action {
    public final PlaceableOffset[] offsets;
    public final int offsetX;
    public final int offsetY;

    public OffsetPlacer(PlaceableOffset[] placeables, OffsetModifier offsetModifier, int i, int i2) {
        super(1);
        this.offsets = placeables;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;

        for (PlaceableOffset offset : this.offsets) {
            if (offset != null) {
                // Sizes and positions are packed as x << 32 | y.
                long size = (long) offset.width << 32 | offset.height & 4294967295L;
                long space = (long) this.offsetX << 32 | this.offsetY & 4294967295L;
                // Example: space 100 and size 40 give (100 − 40) / 2 = 30, multiplied by 0.0 and
                // rounded to 0.
                int x = Math.round((1.0f + -1.0f) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0f));
                // The y value is masked to 32 bits and joined with x in the high half, then split
                // again for placeAt.
                long position = Math.round((1.0f + -1.0f) * (((int) (space & 4294967295L) - (int) (size & 4294967295L)) / 2.0f))
                        & 4294967295L | (long) x << 32;
                PlacementScope.placeAt(placementScope, offset, (int) (position >> 32), (int) (position & 4294967295L));
            }
        }

        return Unit.INSTANCE;
    }
}
