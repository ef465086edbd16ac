package unnamed

/** An Int setting value as the settings editors pass it. */
class IntValue(@JvmField val value: Int)
