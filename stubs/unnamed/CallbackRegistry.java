package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AndroidX activity registry that ComponentActivity.a() returns: c adds a Callback. */
public final class CallbackRegistry {
    public final List<Callback> callbacks = new ArrayList<>();

    public void c(Callback callback) {
        callbacks.add(callback);
    }
}
