/*
 * Adds a lifecycle observer that keeps the chat manager's foreground flag in step with the
 * activity, and returns the undo that removes the observer.
 */
package unnamed

/** The manager knows whether the app is in the foreground, following the activity's lifecycle. */
class DispatchAction(val kind: Int, val lifecycle: StatusHolder, val manager: NetworkChatManager) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = object : LifecycleEventObserver {
            override fun onLifecycleEvent(owner: LifecycleOwner, event: LifecycleEvent) {
                if (event == LifecycleEvent.ON_START || event == LifecycleEvent.ON_RESUME) manager.appInForeground = true
                // Create, destroy and any other events leave the flag as it was.
                if (event == LifecycleEvent.ON_PAUSE || event == LifecycleEvent.ON_STOP) manager.appInForeground = false
            }
        }
        lifecycle.addObserver(observer)
        // On disposal the flag is forced to false, so leaving composition counts as being in the
        // background even if no stop event arrived.
        return DisposableEffectResult {
            lifecycle.removeObserver(observer)
            manager.appInForeground = false
        }
    }
}
