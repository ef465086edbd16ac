/*
 * Immutable record of one reported link between two peers, naming who reported it and whether it
 * counts as confirmed.
 */
package unnamed;

/** A link between two peers of the mesh graph, as reportedBy saw it; confirmed when both ends report it. */
public final class GraphEdge {
    public final String from;
    public final String to;
    public final String reportedBy;
    public final boolean confirmed;

    public GraphEdge(String from, String to, String reportedBy, boolean confirmed) {
        this.from = from;
        this.to = to;
        this.reportedBy = reportedBy;
        this.confirmed = confirmed;
    }
}
