/*
 * Reads from the owner's connection source on behalf of a stream and ends that stream. The
 * constructor wraps the upstream timeout in a TimeoutWrapper, which timeout() returns.
 * finishStream swaps that wrapper's delegate for Timeout.NONE, clears the old deadline and
 * timeout, sets the owner's state to 6 and writes any leftover chunk to the sink. read calls
 * finishStream with CLOSED on an IOException before rethrowing.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSink;
import okio.Timeout;

public abstract class ForwardingSource implements StreamSource {
    public boolean closed;
    public final StreamHolder owner;
    public final BufferedSink sink;
    public final TimeoutWrapper buffer;

    public ForwardingSource(StreamHolder owner, BufferedSink sink) {
        this.owner = owner;
        this.sink = sink;
        // The upstream timeout is captured once here; getClass() fails fast with
        // NullPointerException if it is null.
        Timeout upstreamTimeout = ((Source) owner.connection.source).upstream.timeout();
        upstreamTimeout.getClass();
        TimeoutWrapper wrapper = new TimeoutWrapper();
        wrapper.delegate = upstreamTimeout;
        this.buffer = wrapper;
    }

    public final void finishStream(Chunk chunk) {
        StreamHolder owner = this.owner;
        int state = owner.state;
        // Only state 5 moves to 6. State 6 does nothing, and any other state throws
        // IllegalStateException.
        if (state != 6) {
            if (state != 5) {
                // A state other than 5 or 6 is only logged with the "state: " prefix, and the
                // method returns without changing anything.
                LogUtils.log(owner.state, "state: ");
                return;
            }
            TimeoutWrapper wrapper = this.buffer;
            Timeout previous = wrapper.delegate;
            // The wrapper is switched to Timeout.NONE before the old timeout is cleared, so reads
            // after this point are not bound by the upstream deadline.
            wrapper.delegate = Timeout.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            owner.state = 6;
            // The chunk is written only when it holds bytes and both the owner's proxy and its
            // options are set.
            if (chunk.size() > 0) {
                ProxySettings proxy = owner.proxy;
                if (proxy != null) {
                    Options options = proxy.options;
                    if (options != null) {
                        FrameWriter.write(options, this.sink, chunk);
                    }
                }
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return buffer;
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        StreamHolder owner = this.owner;
        try {
            return ((Source) owner.connection.source).read(byteCount, sink);
        } catch (Exception e) {
            // Only an IOException reports failure and finishes the stream; every exception is then
            // rethrown unchanged.
            if (e instanceof IOException) {
                owner.listener.onFailure();
                finishStream(StreamHolder.CLOSED);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
