/*
 * Checks three HTTP/2 behaviours against one in-memory Buffer that captures every frame written.
 * connection() gives each Connection a fresh TaskRunner queue and an Http2Writer over that buffer.
 * Each test then either schedules work on the queue and waits for it to go idle, or calls a task
 * directly. The first test arms a PingTimeoutTask and waits for its frame, the second writes a
 * window update through a working writer and then a closed one, and the third reads a body through
 * a ForwardingSource over a source that fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okio.Buffer;
import okio.ByteString;
import okio.Okio;
import okio.Timeout;
import org.junit.Test;

/** OkHttp fragments, driven by okio's watchdog, OkHttp's task queue and okio readers. */
public class OkHttpFragmentsTest {
    /**
     * JUnit makes a new test instance for every method, so frames written in one test never show
     * up in another.
     */
    private final Buffer frames = new Buffer();

    private Connection connection() {
        Connection connection = new Connection();
        connection.c = "test";
        connection.h = TaskRunner.INSTANCE.newQueue();
        connection.frameWriter = new Http2Writer(frames, true);
        return connection;
    }

    /**
     * Polls every 10 ms for up to five seconds until bytes appear, then also waits for the queue
     * to go idle, because bytes can land before the queued work has finished.
     */
    private void awaitFrames(Connection connection) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (frames.size() == 0 && System.nanoTime() < end) {
            Thread.sleep(10);
        }
        assertTrue(connection.h.idleLatch().await(5, TimeUnit.SECONDS));
    }

    @Test
    public void streamTimeoutCancelsTheStreamAndSendsOneDegradedPing() throws Exception {
        Connection connection = connection();
        k02 stream = new k02();
        stream.b = connection;
        PingTimeoutTask timeout = new PingTimeoutTask(stream);
        // The deadline is kept short so that it passes well inside the five-second wait of
        // awaitFrames.
        timeout.timeout(10, TimeUnit.MILLISECONDS);
        timeout.enter();
        awaitFrames(connection);

        assertEquals(ErrorCode.CANCEL, stream.errorCode);
        // PING frame: length 8, type 6, no flags, stream 0, payload 2 then 0.
        assertEquals(ByteString.decodeHex("000008060000000000" + "0000000200000000"), frames.readByteString());
        assertThrows(SocketTimeoutException.class, timeout::throwIfTimedOut);

        timeout.k(); // no pong yet: no second ping
        assertEquals(1, connection.p);
    }

    @Test
    public void windowUpdateIsWrittenOrClosesTheConnection() throws Exception {
        Connection connection = connection();
        // Runs with zero delay and as cancelable; the task is cast to Function0 because execute
        // takes a Kotlin function.
        connection.h.execute("window", 0L, true, (Function0) new WindowUpdateTask(connection, 3, 1000));
        assertTrue(connection.h.idleLatch().await(5, TimeUnit.SECONDS));
        // WINDOW_UPDATE frame: length 4, type 8, no flags, stream 3, increment 0x3e8, the 1000
        // given to the task.
        assertEquals(ByteString.decodeHex("000004080000000003000003e8"), frames.readByteString());

        Connection broken = connection();
        // A closed writer makes the write fail, so calling the task inline shows that the failure
        // shuts the connection down and the exception does not reach the caller.
        broken.frameWriter = new Http2Writer(Okio.buffer(Okio.blackhole()), true);
        broken.frameWriter.close();
        new WindowUpdateTask(broken, 3, 1000).invoke();
        assertTrue(broken.isShutdown);
    }

    @Test
    public void bodyReadFailureDetachesTheTimeoutAndClosesTheStream() {
        Buffer body = new Buffer().writeUtf8("hi");
        // Hands out the two bytes of body, then throws on every later read.
        okio.Source failing = new okio.Source() {
            private final Timeout timeout = new Timeout().timeout(5, TimeUnit.SECONDS);

            public long read(Buffer sink, long byteCount) throws IOException {
                if (body.size() == 0) throw new IOException("reset");
                return body.read(sink, byteCount);
            }

            public Timeout timeout() {
                return timeout;
            }

            public void close() {
            }
        };
        StreamHolder codec = new StreamHolder();
        codec.connection.source = new Source(failing);
        // State 5 is expected to become 6 when the read fails, and finishStream later refuses
        // state 4.
        codec.state = 5;
        ForwardingSource source = new ForwardingSource(codec, new Buffer()) {
            public void close() {
            }
        };

        assertThrows(IOException.class, () -> Okio.buffer(source).readUtf8());
        assertTrue(codec.listener.noNewExchanges);
        assertEquals(6, codec.state);
        // After the failure the forwarding timeout points at Timeout.NONE, and the failing
        // source's five-second timeout is reset to zero.
        assertEquals(Timeout.NONE, source.buffer.delegate);
        assertEquals(0L, failing.timeout().timeoutNanos());

        codec.state = 4;
        IllegalStateException wrongState = assertThrows(IllegalStateException.class, () -> source.finishStream(StreamHolder.CLOSED));
        assertEquals("state: 4", wrongState.getMessage());
    }
}
