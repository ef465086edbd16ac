package unnamed

// Stands in for Compose animation's infinite transition under its short names, as its animateFloat
// restarts a running value (LambdaTask kind 7).

/** An InfiniteRepeatableSpec. */
class p42(@JvmField val durationMillis: Int)

/** A TwoWayConverter between a value and its animation vector. */
class zt4(@JvmField val name: String)

/** A TargetBasedAnimation from initial to target. */
class rk4(@JvmField val spec: p42, @JvmField val converter: zt4, @JvmField val initial: Any?, @JvmField val target: Any?, @JvmField val velocity: Any?)

/** InfiniteTransition.TransitionAnimationState: start (a), target (b), animation (d), flags e and f, its transition (h). */
class q42(@JvmField var a: Any?, @JvmField var b: Any?, @JvmField val h: Transition) {
    @JvmField var d: rk4? = null
    @JvmField var e = false
    @JvmField var f = false

    /** The InfiniteTransition: b is whether it runs. */
    class Transition {
        @JvmField val b = StateFactory.mutableStateOf(false)
    }
}
