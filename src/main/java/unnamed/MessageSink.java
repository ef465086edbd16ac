/*
 * A single-method callback that displays one local message.
 */
package unnamed;

/** Where a local (system) message is shown. */
public interface MessageSink {
    void send(AlritixMessage message);
}
