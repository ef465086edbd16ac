package unnamed;

/** Stands in for Compose's NodeCoordinator: a packed size and a packed float position in the root. */
public class Coordinator {
    public long size;
    public long position;

    /** offset (raw floats) in source's space, mapped into this one. */
    public long localPositionOf(Coordinator source, long offset, boolean includeMotionFrameOfReference) {
        // Translates only, by the two positions; Compose also applies each layer's scale and
        // rotation between the two coordinators.
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (source.position >> 32))
                - Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) source.position)
                - Float.intBitsToFloat((int) position);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
