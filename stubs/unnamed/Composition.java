package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Jetpack Compose's Composition and Recomposer: holds one root content and its slots,
 * and composes the whole root again, once, on the main looper after any state write.
 */
public final class Composition {
    private static final List<Composition> live = new ArrayList<>();
    private static boolean scheduled;
    private static boolean composing;

    public final UiNode root = new UiNode("Root");
    private final ChatSession composer;
    private final ChatSession.Group slots = new ChatSession.Group(0);
    private final Function2<Object, Object, Object> content;

    public Composition(Context context, Function2<Object, Object, Object> content) {
        this.composer = new Composer(context);
        this.content = content;
        live.add(this);
        compose();
    }

    public void compose() {
        composing = true;
        try {
            composer.compose(slots, root, content);
        } finally {
            composing = false;
        }
    }

    public void dispose() {
        live.remove(this);
        ChatSession.forget(java.util.Collections.singletonList(slots));
        slots.slotCursor = 0;
        slots.childCursor = 0;
        slots.trim();
    }

    /** Ends every live composition (a host whose windows all closed). */
    public static void disposeAll() {
        for (Composition composition : new ArrayList<>(live)) {
            composition.dispose();
        }
    }

    /** A state write: one recomposition of every live root is posted to the main looper. */
    static void invalidate() {
        if (composing || scheduled) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(Composition::flush);
    }

    /** Runs a scheduled recomposition now, if there is one. */
    public static void flush() {
        if (!scheduled) {
            return;
        }
        scheduled = false;
        for (Composition composition : new ArrayList<>(live)) {
            composition.compose();
        }
    }
}
