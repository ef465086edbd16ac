/*
 * Operations an encoder offers: fill positions into a BitWriter, compute a long cost, read an
 * item's size and offset, and encode items into an EncodedResult.
 */
package unnamed;

public interface Encoder {
    void fill(int totalSize, int[] sizes, int[] positions, BitWriter writer);

    long computeCost(int first, int second, int third, boolean exact);

    int getSize(PlaceableOffset item);

    int getOffset(PlaceableOffset item);

    EncodedResult encode(PlaceableOffset[] items, BitWriter writer, int[] positions, int width, int height, int[] offsets, int index, int start, int end);
}
