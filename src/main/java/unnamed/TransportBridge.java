/*
 * A process-wide registry of transport sinks keyed by name. Registering a name again replaces the
 * earlier sink, and the concurrent map lets transports join and leave from any thread while it is
 * being iterated.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local transports (Bluetooth LE, Wi-Fi Aware) by name: each registers here while it runs, and
 * the transport bridge (a ValueHolder as LocalPacketSink) fans every packet out to all of them.
 */
public final class TransportBridge {
    public static final TransportBridge INSTANCE = new TransportBridge();
    public static final Map<String, TransportSink> transports = new ConcurrentHashMap<>();

    public static void register(String name, TransportSink sink) {
        transports.put(name, sink);
    }

    public static void unregister(String name) {
        transports.remove(name);
    }
}
