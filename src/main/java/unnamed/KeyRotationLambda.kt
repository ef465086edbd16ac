/*
 * Runs delayed upkeep on one SessionStore entry, chosen by kind. Kind 0 waits 550 ms and then
 * moves the entry's sequence count forward from its window. Any other kind waits 3000 ms and then
 * expires the entry. Both bodies use state to skip the wait on resume, and both look the entry up
 * by key under a lock on the store, so an entry that is gone after the wait is skipped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class KeyRotationLambda(
    val manager: SessionStore,
    val key: SessionKey,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the delay starts and 1 after. Any other value on resume makes the body report an
     * error and return null.
     */
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> KeyRotationLambda(manager, key, completion, 0)
            else -> KeyRotationLambda(manager, key, completion, 1)
        }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation<*>
        return when (kind) {
            0 -> (create(coroutineScope, completion) as KeyRotationLambda).invokeSuspend(unit)
            else -> (create(coroutineScope, completion) as KeyRotationLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = state
                if (step != 0) {
                    if (step != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // state is set before the delay, so the resumed call skips the wait and goes
                    // straight to the update.
                    state = 1
                    if (DelayKt.delay(550L, this) == suspended) return suspended
                }
                val store = manager
                val key = this.key
                // Locking on the store serialises this update with any other code that
                // synchronises on the same SessionStore.
                synchronized(store) {
                    val entry = store.sessions[key]
                    if (entry != null) {
                        val firstKey = entry.window.firstKey()
                        if (firstKey != null) {
                            val rawSeq = firstKey
                            // The difference is taken modulo 65536, so a sequence that wraps still
                            // counts forward. For lastSeq 65530 and firstKey 4, (4 - 65530) and
                            // 0xFFFF = 10, which is added to count. A delta of 0, or of 32768 or
                            // more, leaves count unchanged, but lastSeq is still set to firstKey.
                            val delta = (rawSeq - entry.lastSeq) and 0xFFFF
                            if (delta in 1..32767) {
                                entry.count += delta
                            }
                            entry.lastSeq = rawSeq
                        }
                        // pending is cleared and trimEntry runs whether or not the window had a
                        // first key.
                        entry.pending = null
                        store.trimEntry(entry)
                        val limit = entry.limit
                        // Expiry compares the raw lastSeq against limit, not the wrapped delta. A
                        // null limit never expires the entry here.
                        if (limit != null && entry.lastSeq > limit) {
                            store.expireEntry(entry)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val step = state
                if (step != 0) {
                    if (step != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    state = 1
                    // Any kind other than 0 takes this path: only a 3000 ms wait, then expiry if
                    // the entry is still present.
                    if (DelayKt.delay(3000L, this) == suspended) return suspended
                }
                val store = manager
                val key = this.key
                synchronized(store) {
                    val entry = store.sessions[key]
                    if (entry != null) {
                        store.expireEntry(entry)
                    }
                }
                return Unit
            }
        }
    }
}
