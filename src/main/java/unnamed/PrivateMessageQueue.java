package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Private messages for peers out of range, sent when their session is there again. */
public final class PrivateMessageQueue {
    public final Map<String, PeerEntry> queued = new ConcurrentHashMap<>();
    private final MeshService mesh;

    public PrivateMessageQueue(MeshService mesh) {
        this.mesh = mesh;
    }

    public MeshService meshService() {
        return mesh;
    }
}
