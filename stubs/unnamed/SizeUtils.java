package unnamed;

/** Stands in for Compose's currentCompositeKeyHash, DpSize packing and a modifier's base. */
public final class SizeUtils {
    public static int currentKeyHash(ChatSession composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static long compoundKeyHash(ChatSession composer) {
        return composer.compoundKeyHash;
    }

    /** Packs two dp values as float bits, width high and height low. */
    public static long dpSize(int width, int height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static Modifier baseModifier(Modifier modifier) {
        return modifier;
    }
}
