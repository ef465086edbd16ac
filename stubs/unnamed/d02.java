package unnamed;

import java.io.IOException;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

/**
 * Stand-in for OkHttp's Http2Connection (internal to OkHttp): its name (c), writer queue (h),
 * degraded pings sent (p) and pongs received (q), pong deadline (r), frame writer, ping and close.
 * Streams and the socket are not modelled.
 */
public class d02 {
    public String c;
    public TaskQueue h;
    public long p;
    public long q;
    public long r;
    public Http2Writer frameWriter;
    public boolean isShutdown;

    public void writePing(boolean reply, int payload1, int payload2) {
        try {
            frameWriter.ping(reply, payload1, payload2);
        } catch (IOException e) {
            close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
    }

    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        // Codes and cause are ignored and no GOAWAY is written, where OkHttp sends one before
        // closing the writer.
        isShutdown = true;
        try {
            frameWriter.close();
        } catch (IOException ignored) {
            // Already failing.
        }
    }
}
