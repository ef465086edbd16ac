package unnamed

/** A picked image, as JPEG bytes, waiting to be sent to the peer. */
class ImageHolder(@JvmField val peer: String, @JvmField val bytes: Any)
