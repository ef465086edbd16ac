/*
 * Composes one padded text line naming the route traffic takes. The SOCKS port and the connection
 * setting are read fresh on every composition.
 */
package unnamed;

import android.content.Context;
import com.alritix.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The connection section's body: the route internet traffic takes under the connection setting. */
public final class SettingsBody implements Function2 {
    public final boolean available;
    public final MutableState setting;
    public final Context context;

    public SettingsBody(boolean available, MutableState setting, Context context) {
        this.available = available;
        this.setting = setting;
        this.context = context;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        int port = tor.Tor.socksPort();
        // The SOCKS route is shown only when the setting is ON and the port is non-zero. For
        // example, ON with port 0 still shows the direct route.
        String route = setting.getValue() == ConnectionState.ON && port != 0
                ? StringResources.format(R.string.tor_route_socks, new Object[] {port}, composer)
                : StringResources.string(R.string.tor_route_direct, composer);
        // Padding is 16 on the left and right and 12 on the top and bottom.
        TextLabel.text(route, PaddingModifiers.padding(Modifier.INSTANCE, 16.0F, 12.0F, 16.0F, 12.0F, 0), 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
