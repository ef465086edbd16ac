/*
 * Runs nine coroutine bodies for ChatViewModel in one SuspendLambda class. kind picks the body,
 * and state records whether that body has already set up a suspending call. Each invoke builds a
 * fresh instance of the same kind through create and starts it with Unit, and a resumed instance
 * re-enters invokeSuspend with state 1. Kinds 0, 1, 3 and 6 hand a flow to a CollectorStep with
 * its own index, kinds 2 and 7 combine several flows into one, kind 4 passes Hosts.events to
 * a74.l, kind 5 polls the mesh service once a second, and every other kind runs performSync and
 * then clears isSyncing.
 */
package unnamed

import com.alritix.android.identity.SecureIdentityStateManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * kind selects the body: 0 to 7 each have their own branch, and any other value, negatives
 * included, behaves as 8.
 */
class ChatSyncLambda(val viewModel: ChatViewModel, completion: Continuation<*>?, val kind: Int) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the body starts and 1 once it has set up a suspending call. Any other value
     * on resume is reported as a resume before invoke, and the body returns null.
     */
    var state = 0

    /**
     * Every branch passes kind through unchanged except the last, which maps any value outside 0
     * to 7 to 8. value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val kind = this.kind
        val viewModel = this.viewModel
        return when (kind) {
            0 -> ChatSyncLambda(viewModel, completion, 0)
            1 -> ChatSyncLambda(viewModel, completion, 1)
            2 -> ChatSyncLambda(viewModel, completion, 2)
            3 -> ChatSyncLambda(viewModel, completion, 3)
            4 -> ChatSyncLambda(viewModel, completion, 4)
            5 -> ChatSyncLambda(viewModel, completion, 5)
            6 -> ChatSyncLambda(viewModel, completion, 6)
            7 -> ChatSyncLambda(viewModel, completion, 7)
            else -> ChatSyncLambda(viewModel, completion, 8)
        }
    }

    /**
     * For kinds 4, 5 and 6 the result of invokeSuspend is dropped and COROUTINE_SUSPENDED is
     * returned, so callers always see these bodies as suspended. The other kinds return whatever
     * their body returned.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation<*>
        return when (kind) {
            0 -> (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit)
            1 -> (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit)
            2 -> (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit)
            3 -> (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit)
            4 -> { (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit); suspended }
            5 -> { (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit); suspended }
            6 -> { (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit); suspended }
            7 -> (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit)
            else -> (create(coroutineScope, completion) as ChatSyncLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // On resume with state 1, throwOnFailure rethrows a failed result. A collect that
                // returns normally is treated as impossible and raises
                // KotlinNothingValueException. Any exception in this block ends the body with
                // Unit.
                val step = state
                if (step != 0) {
                    if (step != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Exception) {
                    }
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                try {
                    val flow = Flows.primaryState
                    val collector = CollectorStep(viewModel, 0)
                    // state is set before collect. If collect suspends and later resumes this
                    // continuation, invokeSuspend then takes the resume branch instead of starting
                    // a second collection.
                    state = 1
                    flow.a.collect(collector, this)
                    return suspended
                } catch (e: Exception) {
                }
                return Unit
            }
            // Same shape as kind 0, on Flows.secondaryState with CollectorStep index 1.
            1 -> {
                val step = state
                if (step != 0) {
                    if (step != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Exception) {
                    }
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                try {
                    val flow = Flows.secondaryState
                    val collector = CollectorStep(viewModel, 1)
                    state = 1
                    flow.a.collect(collector, this)
                    return suspended
                } catch (e: Exception) {
                }
                return Unit
            }
            // Unlike kinds 0 and 1, a normal resume is expected here: once the combine completes,
            // the body returns Unit.
            2 -> {
                val step = state
                if (step != 0) {
                    if (step == 1) {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Exception) {
                        }
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                try {
                    val transform = CombineFunction(3, null, 1)
                    val collector = CollectorStep(viewModel, 2)
                    state = 1
                    val sources = arrayOf<Flow<*>>(Flows.leftInput, Flows.rightInput)
                    val outcome = CommonUtils.combineFlows(
                        this, collector, FlowDefaults.nullArrayFactory,
                        FlowInvokeContinuation(transform as Function<*>, null, 4), sources
                    )
                    // If combineFlows finishes without suspending, the body falls through to Unit
                    // right away.
                    if (outcome == suspended) return suspended
                } catch (e: Exception) {
                }
                return Unit
            }
            // Same shape as kind 0, on Flows.tertiaryState with CollectorStep index 3.
            3 -> {
                val step = state
                if (step != 0) {
                    if (step != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Exception) {
                    }
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                try {
                    val flow = Flows.tertiaryState
                    val collector = CollectorStep(viewModel, 3)
                    state = 1
                    flow.a.collect(collector, this)
                    return suspended
                } catch (e: Exception) {
                }
                return Unit
            }
            // There is no try here, so a failed result or an exception from a74.l reaches the
            // caller. A resume with state 1 always throws through CoroutineErrors.nothingValue.
            4 -> {
                val step = state
                if (step != 0) {
                    if (step == 1) {
                        throw CoroutineErrors.nothingValue(result)
                    }
                    ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                val events = Hosts.events
                val collector = CollectorStep(viewModel, 4)
                state = 1
                a74.l(events, collector, this)
                return suspended
            }
            // Polling loop. The first pass waits 1000 ms, and each iteration then refreshes peer
            // data and ends with another 1000 ms delay. When that delay suspends, the body
            // returns, and the next resume comes back with state 1 and goes straight into the
            // loop.
            5 -> {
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
                    // state is 1 before this delay, so the resume after the pause skips this
                    // initial wait.
                    if (DelayKt.delay(1000L, this) == suspended) return suspended
                }
                do {
                    // Refresh connected peers
                    val identity = viewModel.identityStateManager
                    val chatState = viewModel.chatState
                    val peers = chatState.connectedPeerIds()
                    val sessionStates = chatState.peerSessionStates
                    val previous = sessionStates.value

                    // Session states are kept as strings. If getSessionState throws, the
                    // toString() of PeerLookups is stored for that peer instead.
                    val current = peers.associateWith { peer ->
                        (try { viewModel.meshService.getSessionState(peer) } catch (e: Exception) { PeerLookups }).toString()
                    }
                    sessionStates.value = current

                    // onSessionEstablished fires only on a change into "established". Example:
                    // previous {A: "handshaking"} and current {A: "established"} fires once for A.
                    // On the next pass both maps hold "established", so nothing fires.
                    current.forEach { (peer, value) ->
                        if (previous[peer] != "established" && value == "established") {
                            ByLinks.getInstance(viewModel.application, viewModel.meshService).onSessionEstablished(peer)
                        }
                    }

                    // toMap copies the store's map, so the published value is a snapshot taken at
                    // this point.
                    val fingerprints = viewModel.fingerprintManager.store.byPeer.toMap()
                    chatState.peerFingerprints.value = fingerprints

                    // The fingerprint is cached for every peer. The Noise key links are cached
                    // only when getPeerInfo succeeds and returns a key. The nickname is cached
                    // only when it is non-null and not blank.
                    fingerprints.forEach { (peer, fingerprint) ->
                        (identity.value as SecureIdentityStateManager).cachePeerFingerprint(peer, fingerprint)
                        val info = try { viewModel.meshService.getPeerInfo(peer) } catch (e: Exception) { null }
                        // toHex turns the key into the hex text used as the cache key for the
                        // Noise links below.
                        val noiseKey = info?.noisePublicKey?.let { CommonUtils.toHex(it) }
                        if (noiseKey != null) {
                            (identity.value as SecureIdentityStateManager).cachePeerNoiseKey(peer, noiseKey)
                            (identity.value as SecureIdentityStateManager).cacheNoiseFingerprint(noiseKey, fingerprint)
                        }
                        if (info != null) {
                            val nickname = info.nickname?.takeIf { !it.isBlank() }
                            if (nickname != null) {
                                (identity.value as SecureIdentityStateManager).cacheFingerprintNickname(fingerprint, nickname)
                            }
                        }
                    }

                    chatState.peerDetails.value = viewModel.meshService.getPeerDetails()
                    chatState.peerMetrics.value = viewModel.meshService.getPeerMetrics()
                    // connectedPeerIds is read a second time here, so this map can cover a
                    // different peer set than peers. If this step throws, peerActiveStates keeps
                    // its previous value.
                    try {
                        chatState.peerActiveStates.value = chatState.connectedPeerIds().associateWith { peer ->
                            viewModel.meshService.getPeerInfo(peer)?.isActive == true
                        }
                    } catch (e: Exception) {
                    }

                    // Flushes queued messages. A peer's queued entry is sent only when its session
                    // lookup is a PeerLookup and the entry is not yet delivered. The entry is then
                    // replaced by the copy markDelivered returns.
                    for (peerId in peers) {
                        val lookup = try { viewModel.meshService.getSessionState(peerId) } catch (e: Exception) { PeerLookups }
                        if (lookup !is PeerLookup) continue
                        val tracker = viewModel.pendingMessages
                        val entry = tracker.queued[peerId] ?: continue
                        if (entry.delivered) continue

                        val mesh = tracker.meshService()
                        val content = entry.content
                        mesh.sendPrivateMessage(entry.messageId, peerId, content)
                        tracker.queued[peerId] = PeerEntry.markDelivered(entry)
                    }
                    // state is reset to 1 before the delay, so a resume after a suspended delay
                    // lands back at the top of the loop.
                    state = 1
                } while (DelayKt.delay(1000L, this) != suspended)
                // Reached only once a delay suspends. Apart from an exception, the loop has no
                // other exit.
                return suspended
            }
            // Follows the same resume rule as kind 4. It hands AppHost.instance.current().state to
            // CollectorStep index 5.
            6 -> {
                val step = state
                if (step != 0) {
                    if (step == 1) {
                        throw CoroutineErrors.nothingValue(result)
                    }
                    ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                val flow = AppHost.instance.current().state
                val collector = CollectorStep(viewModel, 5)
                state = 1
                flow.a.collect(collector, this)
                return suspended
            }
            // Combines chatState's first, second and third sources into CollectorStep index 6.
            // There is no try here, unlike kind 2, so failures reach the caller. A normal finish
            // or resume returns Unit.
            7 -> {
                val step = state
                if (step != 0) {
                    if (step == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val chatState = viewModel.chatState
                    val first = chatState.firstSource
                    val second = chatState.secondSource
                    val third = chatState.thirdSource
                    val transform = CombineTransform(4, null)
                    val sources = arrayOf<Flow<*>>(first, second, third)
                    val collector = CollectorStep(viewModel, 6)
                    state = 1
                    val outcome = CommonUtils.combineFlows(
                        this, collector, FlowDefaults.nullArrayFactory,
                        FlowInvokeContinuation(null, transform as Function<*>, 1), sources
                    )
                    if (outcome == suspended) return suspended
                }
                return Unit
            }
            else -> {
                // Sync body. isSyncing is cleared after a normal finish, after a failed resume,
                // and when performSync throws. It is not cleared when performSync suspends,
                // because the later resume clears it, or on the bad-state path.
                val step = state
                if (step != 0) {
                    if (step != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        viewModel.isSyncing = false
                        throw e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        state = 1
                        if (viewModel.performSync(this) == suspended) return suspended
                    } catch (e: Throwable) {
                        viewModel.isSyncing = false
                        throw e
                    }
                }
                viewModel.isSyncing = false
                return Unit
            }
        }
    }
}
