/*
 * Handles a ping timeout on a connection. k cancels the connection with ErrorCode.CANCEL and, if
 * its peer allows it, schedules a new ping. throwIfTimedOut turns the j() check into a
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;
import okhttp3.internal.http2.ErrorCode;

public final class PingTimeoutTask extends zu {

    public final k02 connection;

    public PingTimeoutTask(k02 connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final void k() {
        connection.g(ErrorCode.CANCEL);
        d02 peer = connection.b;
        synchronized (peer) {
            // The check and the increment share one lock. With q=0 and p=0 a call passes and sets
            // p to 1, and later calls return until q reaches p again.
            if (peer.q < peer.p) {
                return;
            }
            peer.p++;
            // 1000 * 1000 * 1000 nanoseconds is one second, and it fits in an int.
            peer.r = System.nanoTime() + 1000 * 1000 * 1000;
        }
        // Scheduled after the lock is released, with no delay, under a name made from peer.c.
        peer.h.execute(peer.c + " ping", 0L, true, new m6(peer, 24));
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        zu peer = this;
        boolean timedOut = peer.j();
        if (timedOut) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
