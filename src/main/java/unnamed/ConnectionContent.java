/*
 * Composes two text lines while the connection is on. The status line formats the held state
 * through TorConnection.describe, using the Resources read from the composition. The route line
 * reports whether traffic goes direct or through a local SOCKS port. Both lines are rebuilt on
 * every invoke from the current state and port.
 */
package unnamed;

import android.content.res.Resources;
import com.alritix.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The connection details section while Tor is on: its status and the route traffic takes. */
public final class ConnectionContent implements Function2 {
    public final ActionCallback colors;
    public final ColorScheme theme;
    public final MutableState state;

    public ConnectionContent(ActionCallback colors, ColorScheme theme, MutableState state) {
        this.colors = colors;
        this.theme = theme;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        Resources resources = (Resources) composer.consume(Locals.LOCAL_RESOURCES);
        // The status line is padded 16 at the sides and 12 above with nothing below, and the route
        // line adds 4 above and 12 below, so the two read as one block.
        TextLabel.text(StringResources.format(R.string.tor_status, new Object[] {TorConnection.describe(resources, state.getValue())}, composer),
                PaddingModifiers.padding(Modifier.INSTANCE, 16.0F, 12.0F, 16.0F, 0.0F, 0), theme.onSurface, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 0);
        // A socks port of 0 picks the direct-route text. Any other port is formatted into the
        // SOCKS text, so port 9050 appears in that line.
        int port = tor.Tor.socksPort();
        String route = port == 0 ? StringResources.string(R.string.tor_route_direct, composer)
                : StringResources.format(R.string.tor_route_socks, new Object[] {port}, composer);
        TextLabel.text(route, PaddingModifiers.padding(Modifier.INSTANCE, 16.0F, 4.0F, 16.0F, 12.0F, 0), colors.labelColor, TextUnits.sp(12),
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
