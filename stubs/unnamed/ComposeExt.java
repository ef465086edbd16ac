package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/** Stands in for Compose's windowInsetsPadding and asImageBitmap; eachCount hands on to the stdlib. */
public final class ComposeExt {
    public static Modifier insetsPadding(Modifier modifier, Object insets) {
        return modifier.then("insetsPadding", insets);
    }

    public static ImageBitmap asImageBitmap(Bitmap bitmap) {
        return new ImageBitmap(bitmap);
    }

    public static Map eachCount(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }
}
