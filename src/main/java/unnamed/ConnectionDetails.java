/*
 * Composes the Tor status as one small line under the connection row, formatting the held state
 * through TorConnection.describe with the Resources read from the composition.
 */
package unnamed;

import android.content.res.Resources;
import com.alritix.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What shows under the connection row while it is on: Tor's status. */
public final class ConnectionDetails implements Function2 {
    public final ColorScheme colors;
    public final ActionCallback callback;
    public final ObservableValue state;
    public final int kind;

    public ConnectionDetails(ColorScheme colors, ActionCallback callback, ObservableValue state, int kind) {
        this.colors = colors;
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        Resources resources = (Resources) composer.consume(Locals.LOCAL_RESOURCES);
        // The start padding of 54, against 16 in ConnectionContent, indents this line further. The
        // text is 12sp in the callback's label colour.
        TextLabel.text(StringResources.format(R.string.tor_status, new Object[] {TorConnection.describe(resources, state.getValue())}, composer),
                PaddingModifiers.padding(Modifier.INSTANCE, 54.0F, 0.0F, 16.0F, 12.0F, 0), callback.labelColor, TextUnits.sp(12), null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
