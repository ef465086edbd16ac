// Stands in for AndroidX lifecycle-runtime's repeatOnLifecycle parts under their short names:
// the observer and event types, and the observer that starts the block at one event
// and cancels it at another.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Launches the block (one run at a time) at startEvent, cancels it at cancelEvent, and ends the wait at ON_DESTROY. */
class vu3(
    private val startEvent: LifecycleEvent,
    private val job: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val cancelEvent: LifecycleEvent,
    private val waiting: le0,
    private val mutex: Mutex,
    private val block: Function2<Any?, Any?, Any?>
) : LifecycleEventObserver {
    override fun onLifecycleEvent(owner: LifecycleOwner, event: LifecycleEvent) {
        // One branch runs, so a cancelEvent of ON_DESTROY cancels the job but never ends the wait;
        // AndroidX's observer does both.
        when (event) {
            startEvent -> job.element = b92(scope.launch { mutex.withLock { coroutineScope { runLambda(block, this) } } })
            cancelEvent -> (job.element as b92?)?.cancel().also { job.element = null }
            LifecycleEvent.ON_DESTROY -> if (waiting.isActive) waiting.resumeWith(Result.success(Unit))
            else -> {}
        }
    }
}
