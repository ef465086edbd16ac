/*
 * Declares a callback that receives a set iterated in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public interface SetPublisher {
    void publish(LinkedHashSet displayPeers);
}
