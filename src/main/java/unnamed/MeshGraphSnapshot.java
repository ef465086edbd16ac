/*
 * Builds the data a mesh graph view draws, from the mesh service's current peer table and packet
 * counts. of places this device at (150, 150) and spaces the peers evenly on a circle of radius
 * 100, in the nickname map's order. paths stays empty here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The mesh as the graph draws it: nodes by peer id, the links peers reported, and paths with their strength. */
public final class MeshGraphSnapshot {
    public final LinkedHashMap nodes = new LinkedHashMap();
    public final ArrayList edges = new ArrayList();
    public final ArrayList paths = new ArrayList();

    /**
     * The mesh as this device sees it: itself in the middle, each peer in range on a circle around
     * it with a confirmed link, more active the more packets came from it.
     */
    public static MeshGraphSnapshot of(MeshService mesh) {
        MeshGraphSnapshot graph = new MeshGraphSnapshot();
        String me = mesh.getMyPeerID();
        Map<String, String> nicknames = mesh.getPeerNicknames();
        graph.nodes.put(me, new GraphNode(150.0F, 150.0F, nicknames.get(me), 1.0F));
        // This device is in the nickname map, so count is the number of peers. With no peers, the
        // loop only skips this device and never divides by zero.
        int count = nicknames.size() - 1;
        int i = 0;
        for (Map.Entry<String, String> peer : nicknames.entrySet()) {
            if (peer.getKey().equals(me)) {
                continue;
            }
            // The angles are evenly spaced: with 4 peers they are 0, 90, 180 and 270 degrees.
            double angle = 2 * Math.PI * i++ / count;
            // Activity saturates at ten packets: 3 packets give 0.3, and 25 give 1.0.
            float activity = Math.min(1.0F, mesh.packetsReceived.getOrDefault(peer.getKey(), 0) / 10.0F);
            graph.nodes.put(peer.getKey(), new GraphNode(150.0F + 100.0F * (float) Math.cos(angle),
                    150.0F + 100.0F * (float) Math.sin(angle), peer.getValue(), activity));
            graph.edges.add(new GraphEdge(me, peer.getKey(), me, true));
        }
        return graph;
    }
}
