/*
 * Sends chat requests between mesh peers and handles their answers and timeouts. requestChat
 * launches a coroutine on the main looper. RequestSender registers a waiter in the shared pending
 * map, schedules the timeout and sends the request. The companion's onPacket replies to incoming
 * requests and resolves waiters when answers arrive. answer is the only place a waiter is resumed,
 * whether by an answer or by the timeout.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.alritix.android.protocol.AlritixPacket
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Mesh chat requests: a request to a peer goes through the transport bridge as a private mesh
 * message and is answered by the peer's mesh once it has it.
 */
class MeshChatController(val meshService: MeshService) {
    /** The profile a request carries. */
    inner class Profile {
        fun displayName(): String = meshService.nickname
    }

    /** Sends a request and waits for its answer. */
    inner class RequestSender {
        fun send(peerID: String?, requestID: String?, content: String?, displayName: String, myPeerID: String, progress: qo1, continuation: Any?): Any? {
            val waiting = le0(1, rb5.g0(continuation as Continuation<Any?>))
            waiting.s()
            // A null requestID throws here, before anything is registered or sent.
            val id = requestID!!
            // The waiter is registered before the packet is sent, so even an immediate answer
            // finds it.
            pending[id] = waiting
            waiting.u(is1(id, 2))
            val message = JSONObject().put("type", "private").put("from", myPeerID).put("id", id).put("to", peerID)
                .put("content", content).put("name", displayName).toString().toByteArray()
            // A request nobody answers in time was not taken.
            Handler(Looper.getMainLooper()).postDelayed({ answer(id, false) }, REQUEST_TIMEOUT)
            ValueHolder(TransportBridge.INSTANCE).sendToLocalPeers(AlritixPacket(TYPE_REQUEST, myPeerID, message), peerID!!)
            progress.invoke("sent")
            return waiting.q()
        }
    }

    val requestSender = RequestSender()
    val profile = Profile()
    /**
     * Holds the last progress the request pipeline reported; it is volatile so a read on another
     * thread sees the latest write.
     */
    @Volatile var requestStatus: String? = null
    /**
     * Uses a SupervisorJob, so one failed request does not cancel the other requests in this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + MainLooperDispatcher)

    /** Asks a peer for a chat; onAnswer is told whether the peer answered. */
    fun requestChat(peerID: String, requestID: String, content: String, onAnswer: Function1<Any?, Any?>) {
        val body = WifiAwareSessionCoroutine(this, peerID, requestID, content, onAnswer, null, 1)
        scope.launch { runLambda(body, this) }
    }

    companion object {
        const val TYPE_REQUEST = 0x30
        const val TYPE_ANSWER = 0x31
        const val REQUEST_TIMEOUT = 10_000L
        val pending = ConcurrentHashMap<String, le0>()

        /** A request heard on a transport is answered; an answer ends its wait. */
        fun onPacket(transport: TransportSink, packet: AlritixPacket) {
            // Only request and answer types are handled, and other types are ignored. A payload
            // that is not a JSON object with the needed strings throws JSONException to the
            // caller.
            when (packet.type) {
                TYPE_REQUEST -> {
                    val request = JSONObject(String(packet.payload))
                    // The answer carries only the request id. It goes back to the packet's sender
                    // and names the peer that was asked (the request's "to") as its own sender.
                    val answer = JSONObject().put("id", request.getString("id")).toString().toByteArray()
                    transport.sendToPeer(AlritixPacket(TYPE_ANSWER, request.getString("to"), answer), packet.senderID)
                }
                TYPE_ANSWER -> answer(JSONObject(String(packet.payload)).getString("id"), true)
            }
        }

        fun answer(id: String, answered: Boolean) {
            // remove lets only the first of answer and timeout win. For example, an answer at 3 s
            // resumes with true, and the timeout at 10 s then finds nothing. A waiter that is no
            // longer active is dropped without being resumed.
            pending.remove(id)?.takeIf { it.isActive }?.resumeWith(Result.success(answered))
        }
    }
}

/** Lambdas R8 merged under one name: kind 2 keeps a request's progress on its controller. */
class qo1(private val controller: MeshChatController, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Stores the status string, such as "sent" from RequestSender.send, in the controller; a
     * non-String status throws.
     */
    override fun invoke(status: Any?): Any? {
        controller.requestStatus = status as String?
        return Unit
    }
}
