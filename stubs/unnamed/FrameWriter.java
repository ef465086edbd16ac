package unnamed;

import okio.BufferedSink;

/** Stand-in for OkHttp's hand-off of trailers to the client's cookie jar; this app keeps no cookies, so nothing is stored. */
public final class FrameWriter {
    public static void write(Options cookieJar, BufferedSink sink, Chunk trailers) {
    }
}
