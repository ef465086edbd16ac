package unnamed

/** A boxed channel result. */
class ResultHolder(@JvmField val value: Any?)
