package unnamed;

import android.content.res.Resources;

/** Stands in for Compose UI's stringResource: the app's own resources through the host. */
public class StringResources {
    public static String stringResource(int id, ChatSession composer) {
        return ((Resources) composer.consume(Locals.LOCAL_RESOURCES)).getString(id);
    }
}
