package unnamed;

/** The channel the main chat shows: the mesh, or a geohash location channel. */
public interface ChannelId {
}
