package unnamed

/** A variable that a deferred step shares with the code that made it (Kotlin's Ref.ObjectRef). */
class StateHolder(@JvmField var value: Any? = null) : java.io.Serializable
