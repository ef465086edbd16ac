package unnamed;

import okhttp3.Headers;

/**
 * Stand-in for OkHttp's Http1ExchangeCodec (internal to OkHttp): the connection's source, the
 * state (5 = reading the body, 6 = closed), the client (proxy) and the exchange listener.
 */
public class StreamHolder {
    public static final Chunk CLOSED = new Chunk(Headers.of());

    public final Carrier connection = new Carrier();
    public int state;
    public ProxySettings proxy;
    public final Listener listener = new Listener();

    /** The connection: its buffered source. */
    public static final class Carrier {
        public Object source;
    }

    /** The exchange carrier: a failure stops new exchanges on the connection. */
    public static final class Listener {
        public boolean noNewExchanges;

        public void onFailure() {
            noNewExchanges = true;
        }
    }
}
