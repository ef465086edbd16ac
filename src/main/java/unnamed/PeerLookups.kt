package unnamed

/** The session state of a peer with no session, or whose lookup failed. */
object PeerLookups {

    override fun toString() = "none"
}
