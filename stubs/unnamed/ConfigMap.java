package unnamed;

import java.util.HashMap;

/** Stand-in for CameraX's MutableOptionsBundle: options by key. */
public final class ConfigMap extends HashMap<Object, Object> implements Config {
    public static ConfigMap create() {
        return new ConfigMap();
    }
}
