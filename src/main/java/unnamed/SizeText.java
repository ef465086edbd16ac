/*
 * Formats the stored size into a resource string and composes it as a single text line. The
 * integer is boxed into a one-element argument array.
 */
package unnamed;

import com.alritix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The download notice's text: the size kept, in KB. */
public final class SizeText implements Function2 {
    public final int size;
    public final int kind;

    public SizeText(int size, int kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        TextLabel.text(StringResources.format(R.string.update_notice_size, new Object[] {size}, composer), null, 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
