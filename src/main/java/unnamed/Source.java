/*
 * Buffers the upstream source once, at construction, and reads through that buffer, so bytes
 * already buffered carry over between reads.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

/** okio's buffered source over upstream (RealBufferedSource), with read's arguments in the order the callers use. */
public final class Source {
    public final okio.Source upstream;
    private final BufferedSource buffered;

    public Source(okio.Source upstream) {
        this.upstream = upstream;
        this.buffered = Okio.buffer(upstream);
    }

    public long read(long byteCount, Buffer sink) throws IOException {
        // Returns -1 at end of stream, as okio's read contract specifies.
        return buffered.read(sink, byteCount);
    }
}
