package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for FlowRow's restart lambda. */
public final class ContentScaffoldScope implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final HorizontalSpacing horizontal;
    private final VerticalSpacing vertical;
    private final CenterAlignment alignment;
    private final int maxItems;
    private final int maxLines;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final int defaults;

    public ContentScaffoldScope(Modifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, CenterAlignment alignment, int maxItems,
            int maxLines, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Passes changed | 1 as is, whereas Compose's generated restart lambda first runs it
        // through updateChangedFlags.
        ChatUiHelpers.ContentScaffold(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
