/*
 * Gathers the app-wide flows the main chat mirrors: Bluetooth status, geohash events and DMs from
 * the background runtime, proof-of-work preferences, and a shared flow of peers whose mesh session
 * was just established. ByLinks registers one hook per mesh, and that hook pushes each such peer
 * id into Hosts.events without suspending. CombineFunction and CombineTransform are transforms for
 * kotlinx combine: the first pairs two values, and the second reports whether an unread private
 * chat other than the open one exists. CommonUtils.combineFlows runs combine over a flow array and
 * hands every set of latest values to a FlowInvokeContinuation, which takes the two- or
 * three-value call by its kind.
 */
package unnamed

import com.alritix.android.nostr.NostrBackgroundRuntime
import com.alritix.android.nostr.PoWPreferenceManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/** The app-wide state that every main chat mirrors into its view (ChatSyncLambda). */
object Flows {
    /** The Bluetooth adapter's status, as BluetoothStatusManager last saw it. */
    @JvmField
    val bluetoothStatus = MutableStateFlow<Any?>(null)
    val primaryState = ds3(bluetoothStatus)
    /** Geohash channel events, as the background runtime keeps them. */
    val secondaryState = ds3(NostrBackgroundRuntime.events)
    /** Geohash DMs to the app's Nostr key, as the background runtime opened them. */
    val tertiaryState = ds3(NostrBackgroundRuntime.dms)
    val leftInput: Flow<*> = PoWPreferenceManager.powEnabled
    val rightInput: Flow<*> = PoWPreferenceManager.powDifficulty
}

/** Peers whose mesh session was just established, app-wide. */
object Hosts {
    /**
     * Up to 64 ids wait for slow collectors. With DROP_OLDEST, a 65th pending id evicts the
     * oldest, so tryEmit never fails or suspends.
     */
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

/** The app host's network chat, whose connection status the main chat shows (none before it starts). */
class AppHost {
    class Host(manager: NetworkChatManager?) {
        /**
         * With no manager running, the host watches a fixed flow holding null, so the shown status
         * stays null for this Host.
         */
        val state = ds3(manager?.status ?: MutableStateFlow(null))
    }

    /**
     * Reads NetworkChatManager.instance on every call and builds a new Host, so a manager started
     * later is found by a later call.
     */
    fun current() = Host(NetworkChatManager.instance)

    companion object {
        val instance = AppHost()
    }
}

/** The "session established" hook of a mesh: tells the app's chats which peer it was. */
class ByLinks private constructor(val mesh: MeshService) : MeshSessionCallbacks() {
    override fun onSessionEstablished(peerId: String) {
        // tryEmit fits this non-suspending callback, and the buffer policy above makes it always
        // accept.
        Hosts.events.tryEmit(peerId)
    }

    companion object {
        private val links = HashMap<MeshService, ByLinks>()

        @Synchronized
        fun getInstance(application: Any?, mesh: MeshService) = links.getOrPut(mesh) { ByLinks(mesh) }
    }
}

/** A two-value combine transform: kind 1 pairs the values. */
class CombineFunction(arity: Int, completion: Continuation<*>?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? = Pair(first, second)
}

/** A three-value combine transform: whether a private chat other than the open one is unread. */
class CombineTransform(arity: Int, completion: Continuation<*>?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(chats: Any?, unread: Any?, open: Any?, continuation: Any?): Any? =
        (unread as Set<*>).any { it != open }
}

/** Hands a combine's latest values to its transform: kind 4 two of them, kind 1 three. */
class FlowInvokeContinuation(val two: Function<*>?, val three: Function<*>?, val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun emit(collector: FlowCollector<Any?>, args: Array<Any?>) =
        if (kind == 4) collector.invokeTwoArgs(two as suspend (Any?, Any?) -> Any?, args)
        else collector.invokeThreeArgs(three as suspend (Any?, Any?, Any?) -> Any?, args)
}

object FlowDefaults {
    val nullArrayFactory: () -> Array<Any?>? = { null }
}

object CommonUtils {
    /** combine's body in the JVM form of a suspend call: each set of latest values goes to transform. */
    @Suppress("UNCHECKED_CAST")
    fun combineFlows(continuation: Continuation<*>, collector: FlowCollector<*>, arrayFactory: () -> Array<Any?>?,
                     transform: FlowInvokeContinuation, flows: Array<Flow<*>>): Any? {
        val run: suspend () -> Unit = {
            combine(flows.map { it as Flow<Any?> }) { it }.collect { transform.emit(collector as FlowCollector<Any?>, it) }
        }
        // Returns COROUTINE_SUSPENDED when collection suspends, otherwise the finished result, as
        // the JVM suspend calling convention expects.
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * Each byte becomes two lowercase hex digits, and negatives appear as their unsigned value:
     * bytes 0x0A and -1 give "0aff".
     */
    fun toHex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}

/** SharedFlow's collect under its short name. */
object a74 {
    fun l(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<*>) = flow.collect(collector, continuation)
}

object CoroutineErrors {
    /** A resumed call that never returns: its failure, or KotlinNothingValueException. */
    fun nothingValue(result: Any?): Throwable {
        // Rethrows the stored exception when the result is a failure; otherwise the exception is
        // returned for the caller to throw.
        ResultKt.throwOnFailure(result)
        return KotlinNothingValueException()
    }
}
