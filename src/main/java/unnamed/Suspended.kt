package unnamed

/** kotlinx's ChannelResult failed: the element was not taken at once. */
class Suspended
