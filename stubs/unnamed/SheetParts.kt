package unnamed

// Stands in for Material 3's ModalBottomSheet internals under their short names (LambdaTask kinds
// 11 and 12): its values, anchors, motion specs, and the jobs that move it.

enum class p74 { Hidden, Expanded, PartiallyExpanded }

/** An animation spec of the sheet's motion. */
class ic4(@JvmField val durationMillis: Int)

/** DraggableAnchors: a maps each value to its position. */
class or2(@JvmField val a: Map<p74, Float>)

/** An Animatable float (the predictive-back scale). */
class dk(@JvmField var value: Float)
