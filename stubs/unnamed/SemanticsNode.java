package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's SemanticsNode: its configuration, children and place in the root. */
public final class SemanticsNode {
    private final SemanticsConfiguration config = new SemanticsConfiguration();
    public final List<SemanticsNode> children = new ArrayList<>();
    private final float left;
    private final float top;

    public SemanticsNode(float left, float top) {
        this.left = left;
        this.top = top;
    }

    public SemanticsConfiguration getConfig() {
        return config;
    }

    public static List childrenOf(int mask, SemanticsNode node) {
        return node.children;
    }

    public Bounds boundsInRoot() {
        return new Bounds();
    }

    /** Stands in for Compose's Rect: its top-left offset, packed. */
    public final class Bounds {
        public long topLeft() {
            return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        }
    }
}
