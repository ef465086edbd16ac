// Stand-in for the Tor library (the native daemon the app starts): it bootstraps at once and offers
// no SOCKS port, so connections go directly.
package tor;

import java.util.function.IntConsumer;

public final class Tor {
    private Tor() {}

    /** Starts the daemon; the listener hears the bootstrap progress in percent. */
    public static void start(IntConsumer bootstrapProgress) {
        // Reports 100 at once; a real Tor bootstrap climbs in steps while it connects.
        bootstrapProgress.accept(100);
    }

    /** The local SOCKS port, or 0 for none. */
    public static int socksPort() {
        return 0;
    }
}
