package unnamed;

import okhttp3.internal.http2.ErrorCode;

/** Stand-in for OkHttp's Http2Stream (internal to OkHttp): its connection (b) and closeLater (g), which keeps the first error code. */
public class k02 {
    public d02 b;
    public ErrorCode errorCode;

    public void g(ErrorCode code) {
        // Only records the first code; OkHttp's closeLater also has the connection send a reset
        // for the stream.
        if (errorCode == null) {
            errorCode = code;
        }
    }
}
