package unnamed;

import android.content.res.Resources;

/** Stands in for Compose UI's stringResource: the app's own resources through the host. */
public class StringResources {
    public static String stringResource(int id, ChatSession composer) {
        return ((Resources) composer.consume(Locals.LOCAL_RESOURCES)).getString(id);
    }

    public static String string(int id, ChatSession composer) {
        return stringResource(id, composer);
    }

    public static String get(int id, ChatSession composer) {
        return stringResource(id, composer);
    }

    public static String format(int id, Object[] args, ChatSession composer) {
        return ((Resources) composer.consume(Locals.LOCAL_RESOURCES)).getString(id, args);
    }

    /** Material's cached Icons.Filled.Refresh. */
    public static ImageVector refreshIcon;

    /** Material's Icons.Filled.RecordVoiceOver, the live push-to-talk row's icon. */
    public static ImageVector pushToTalkIcon() {
        return ImageVectorBuilder.named("Filled.RecordVoiceOver");
    }
}
