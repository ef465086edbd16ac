package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for Compose UI's AbstractComposeView: a ViewGroup whose Content runs in a Composition
 * created on attach (or at once when already attached). Nothing is laid out.
 */
public abstract class AbstractComposeView extends ViewGroup {
    Composition composition;

    public AbstractComposeView(Context context) {
        super(context);
    }

    public abstract void Content(int changed, ChatSession composer);

    public CharSequence getAccessibilityClassName() {
        return AbstractComposeView.class.getName();
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public final void createComposition() {
        // Creates one even while detached with no parent, which Compose UI refuses with an
        // exception.
        if (composition == null) {
            composition = new Composition(getContext(), (composer, changed) -> {
                Content((Integer) changed, (ChatSession) composer);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The context a composition is made in once the view has one; null before that. */
    public final Object getComposeViewContext$ui() {
        return composition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /**
     * Lays out nothing, where Compose UI places its one child view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
