/*
 * Lets implementers write read(byteCount, sink); the default method forwards okio's read(sink,
 * byteCount) to it.
 */
package unnamed;

import okio.Buffer;

/** okio's Source, with read's arguments in the order ForwardingSource declares them. */
public interface StreamSource extends okio.Source {
    long read(long byteCount, Buffer sink);

    @Override
    default long read(Buffer sink, long byteCount) {
        return read(byteCount, sink);
    }
}
