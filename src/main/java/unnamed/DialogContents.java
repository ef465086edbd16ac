/*
 * Holds the download notice's title as one shared composable lambda, which reads the localized
 * title string through the current composer.
 */
package unnamed;

import com.alritix.android.R;
import kotlin.Unit;

/** Fixed dialog contents: the download notice's title. */
public final class DialogContents {
    /**
     * The number is this lambda's Compose group key. Changing it makes Compose treat the title as
     * new content.
     */
    public static final ComposableLambda noticeTitle = new ComposableLambdaImpl(-1083746165, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        ChatSession c = (ChatSession) composer;
        TextLabel.text(StringResources.string(R.string.update_notice_title, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, c, 0, 0, 0);
        return Unit.INSTANCE;
    }, false);
}
