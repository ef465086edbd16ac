/*
 * Holds a title, a subtitle, an item list, and width, height and padding values fixed at
 * construction. It also has rank and style fields that start null and can be set later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextBlock {
    public Integer rank;
    public CameraSupport style;
    public final String title;
    public final List items;
    public final String subtitle;
    public final int height;
    public final int width;
    public final int padding;

    public TextBlock(byte[] data, String title, ArrayList items, String subtitle, int width, int height, int padding) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.height = height;
        this.width = width;
        this.padding = padding;
    }
}
