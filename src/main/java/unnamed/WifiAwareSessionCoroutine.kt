/*
 * Runs a dozen coroutine bodies from one class: each constructor stores its captured values in the
 * generic fields and sets `switch`. create copies those fields into a fresh instance bound to a
 * completion, invoke calls create and then invokeSuspend, and invokeSuspend dispatches on `switch`
 * to the chosen body. Each body is a state machine: label records where to resume, the generic
 * fields hold the locals that must outlive a suspension, and COROUTINE_SUSPENDED is returned
 * whenever a callee suspends. The bodies include geohash bookmark naming, mesh chat requests,
 * recomposer runs, change-driven emission, lifecycle-bound work and Wi-Fi Aware session teardown
 * for WifiAwareMeshService.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.wifi.aware.PublishDiscoverySession
import android.net.wifi.aware.SubscribeDiscoverySession
import android.net.wifi.aware.WifiAwareSession
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

// Several suspend lambda bodies share this class; `switch` selects which one runs.
class WifiAwareSessionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set only by the constructors. Values 0 to 11 have their own branches in create and
     * invokeSuspend; 12, set by the first constructor, falls to the else branch in both.
     */
    val `switch`: Int
    /**
     * Generic slot whose meaning depends on the body: the store in body 4, the subscribe session
     * in teardown, and the collector in body 9, where create fills it from the receiver value.
     */
    var tertiary: Any? = null
    /**
     * Assigned once per constructor and passed unchanged to create as `captured`, so each body's
     * last captured value is the same in every copy.
     */
    val data: Any?
    var secondary: Any? = null
    /**
     * Holds a callback in bodies 0, 1 and 5, and saved locals across suspensions elsewhere, such
     * as the channel in body 9 and the point iterator in body 4.
     */
    var primary: Any? = null
    /**
     * For bodies 0, 6, 7, 10, 11 and teardown, create stores the receiver value here. Bodies 1, 2,
     * 3 and 5 take their first constructor argument here instead. Several bodies then reuse it for
     * saved locals, such as the job in body 7 and the geocoder in body 4.
     */
    var owner: Any? = null
    /**
     * Resume point: 0 on first entry. Each body stores the next state here before calling
     * something that may suspend, so the resumed invokeSuspend picks up at that step. Teardown
     * never suspends, so it keeps its session generation here instead.
     */
    var label: Int = 0

    // For the Wi-Fi Aware teardown body, label carries the session generation it was started for.
    constructor(
        service: WifiAwareMeshService,
        publishSession: PublishDiscoverySession?,
        subscribeSession: SubscribeDiscoverySession?,
        session: WifiAwareSession?,
        generation: Int,
        completion: Continuation<*>?
    ) : super(2, completion) {
        // No create branch names 12, so both create and invokeSuspend reach teardown through their
        // else branch.
        `switch` = 12
        secondary = service
        primary = publishSession
        tertiary = subscribeSession
        data = session
        // create reads label back and passes it as the generation, so every copy of the teardown
        // body compares against the same generation.
        label = generation
    }

    /**
     * Body 4 resolves a display name for the geohash. create rebuilds it from tertiary and data
     * and ignores the receiver value.
     */
    constructor(store: GeohashBookmarksStore, geohash: String?, completion: Continuation<*>?) : super(2, completion) {
        `switch` = 4
        tertiary = store
        data = geohash
    }

    /**
     * Body 9. create puts the receiver value, the collector, into tertiary of the copy.
     */
    constructor(block: Function0<Any?>, completion: Continuation<*>?) : super(2, completion) {
        `switch` = 9
        data = block
    }

    /**
     * Used by bodies 0 and 10; the index goes straight into `switch`, and create later sets owner
     * to the receiver value.
     */
    constructor(first: Any?, callback: Function<*>?, second: Any?, third: Any?, completion: Continuation<*>?, index: Int) : super(2, completion) {
        `switch` = index
        secondary = first
        primary = callback
        tertiary = second
        data = third
    }

    /**
     * Used by bodies 6, 7, 8 and 11. owner stays null here; create sets it to the receiver value
     * for 6, 7 and 11.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, index: Int) : super(2, completion) {
        `switch` = index
        primary = first
        tertiary = second
        data = third
    }

    /**
     * Used by bodies 1 and 5. The callback goes to primary, and the other four values keep the
     * same slots when create copies them.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        callback: Function1<Any?, Any?>?,
        completion: Continuation<*>?,
        index: Int
    ) : super(2, completion) {
        `switch` = index
        owner = first
        secondary = second
        tertiary = third
        data = fourth
        primary = callback
    }

    /**
     * Used by bodies 2 and 3. The third argument lands in primary and the fourth in tertiary, and
     * create passes them back in that order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        index: Int
    ) : super(2, completion) {
        `switch` = index
        owner = first
        secondary = second
        primary = third
        tertiary = fourth
        data = fifth
    }

    /**
     * Body 7. State 0 claims the recomposer for a job derived from the receiver scope, adds an
     * observer under ya4.c, inserts recomposer.y into at3.z and passes each composition's vs3
     * items to their composition. It then awaits the work built from tertiary and data, saving job
     * and handle first. State 1 restores them, and release runs on normal completion and on every
     * failure after setup.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label

        // Calls handle.e() first, then clears recomposer.d only if it still holds this job, so a
        // job that claimed the recomposer later is left in place. It ends by passing recomposer.y
        // to ih2.s.
        fun release(handle: ww0, job: b92) {
            handle.e()
            val recomposer = primary as at3
            synchronized(recomposer.c) {
                if (recomposer.d === job) {
                    recomposer.d = null
                }
                if (recomposer.y() != null) {
                    lr0.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            ih2.s((primary as at3).y)
        }

        val job: b92
        val handle: ww0
        if (state == 0) {
            ResultKt.throwOnFailure(result)
            // The job comes from the receiver scope that create stored in owner.
            job = o30.x((owner as CoroutineScope).k())
            val recomposer = primary as at3
            synchronized(recomposer.c) {
                // A failure recorded in recomposer.e is rethrown, so a failed recomposer cannot be
                // started again.
                val failure = recomposer.e
                if (failure != null) {
                    throw failure
                }
                // Any ys3 value at or before ShuttingDown in enum order refuses to start;
                // ShuttingDown itself compares as 0 and so throws.
                if ((recomposer.u.value as ys3).compareTo(ys3.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                // Only one run at a time: a non-null d means another job already holds the
                // recomposer.
                if (recomposer.d != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                // The claim happens inside the same lock as the checks above, so two callers
                // cannot both see d as null and both claim it.
                recomposer.d = job
                if (recomposer.y() != null) {
                    lr0.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            val observer = bh(recomposer, 20)
            ya4.b(ya4.a)
            // The observer joins ya4.h only while holding ya4.c; the handle built next wraps it,
            // and release calls handle.e().
            synchronized(ya4.c) {
                ya4.h = ya4.h + observer
            }
            handle = ww0(observer, 21)
            val owned = recomposer.y
            // Register this recomposer in the shared running set, retrying until the swap succeeds.
            do {
                // Compare-and-swap loop. Each pass reads at3.z, builds the next bj3 value, and
                // retries if at3.z.j(current, next) fails because another thread changed it first.
                val current = at3.z.value as bj3
                val empty = fu3.p
                val entries = current.c
                // An already present key leaves next === current, so the loop exits without
                // writing.
                val next: bj3 = if (entries.containsKey(owned)) {
                    current
                } else if (current.isEmpty()) {
                    // In an empty bj3, owned becomes both a and b, and its vk2 entry uses fu3.p in
                    // both slots.
                    bj3(owned, owned, entries.c(owned, vk2(empty, empty)))
                } else {
                    val last = current.b
                    val link = entries.get(last) as vk2
                    // Otherwise a is kept and b becomes owned. The old b's vk2 keeps its first
                    // slot and takes owned as its second, and owned is added with (old b, fu3.p).
                    // For example, with a = X, b = Y, adding Z rewrites Y's entry to (Y's first
                    // slot, Z).
                    bj3(current.a, owned, entries.c(last, vk2(link.a, owned)).c(owned, vk2(last, empty)))
                }
            } while (current !== next && !at3.z.j(current, next))
            try {
                // The composition list is taken under recomposer.c, but the loop below runs
                // outside that lock.
                val compositions = synchronized(recomposer.c) {
                    recomposer.D()
                }
                val size = compositions.size
                for (i in 0 until size) {
                    // Each vs3 item in a composition's f.c whose a is non-null is passed back to
                    // that a through s(scope, null); items of other types are skipped.
                    for (item in (compositions[i] as sr0).f.c) {
                        val scope = if (item is vs3) item else null
                        if (scope != null) {
                            val composition = scope.a
                            if (composition != null) {
                                composition.s(scope, null)
                            }
                        }
                    }
                }
                val work = qs1(tertiary as zs3, data as fj, null, 11)
                // job and handle are saved before label becomes 1, because state 1 must restore
                // them to call release.
                owner = job
                secondary = handle
                label = 1
                // If the work finishes without suspending, control falls through to the release
                // call after the if/else.
                if (iv4.D(work, this) === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                release(handle, job)
                throw t
            }
        } else {
            // Only states 0 and 1 exist for this body.
            if (state != 1) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            handle = secondary as ww0
            job = owner as b92
            try {
                // A failed work result still goes through release before propagating.
                ResultKt.throwOnFailure(result)
            } catch (t: Throwable) {
                release(handle, job)
                throw t
            }
        }
        release(handle, job)
        return Unit
    }

    /**
     * Body 9. It reads block through a q74 reader, emits the value to the collector, then waits on
     * the channel and re-reads, emitting only changed values. States: 1 after the first emit, 2
     * while waiting on the channel, and 3 after a later emit. On any throwable, including
     * cancellation, the manager in reader.b gets p(channel) and e() and is then cleared.
     */
    private fun collectAndDispose(result: Any?): Any? {
        val block = data as Function0<Any?>
        val state = label
        val suspended = COROUTINE_SUSPENDED
        val collector: fi1
        val reader: q74
        val channel: tg0
        var last: Any?
        if (state == 0) {
            ResultKt.throwOnFailure(result)
            collector = tertiary as fi1
            reader = q74(1, false)
            // Stored in reader.b so the catch path can read it back as ar0 and dispose it.
            reader.b = d84()
            channel = t74.l(1, null, null, 6)
            last = null
        } else if (state == 1 || state == 2 || state == 3) {
            // Every resume state restores the same four locals that saveState wrote.
            last = owner
            channel = primary as tg0
            reader = secondary as q74
            collector = tertiary as fi1
        } else {
            ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Called before every call that may suspend, so any of states 1 to 3 can rebuild
        // collector, reader, channel and last.
        fun saveState(value: Any?, next: Int) {
            tertiary = collector
            secondary = reader
            primary = channel
            owner = value
            label = next
        }

        try {
            if (state == 0) {
                // The first value is emitted unconditionally, whatever it is, and becomes last.
                last = reader.y(channel, block)
                saveState(last, 1)
                if (collector.emit(last, this) === suspended) {
                    return suspended
                }
            } else {
                ResultKt.throwOnFailure(result)
            }
            // At state 1 or 3 the previous emit has finished, so the body waits for the next
            // signal. At state 2 the wait itself has finished, so it goes straight to the re-read.
            if (state != 2) {
                saveState(last, 2)
                if (channel.e(this) === suspended) {
                    return suspended
                }
            }
            // Re-read on every change signal and emit only values that differ from the last one.
            do {
                val value = reader.y(channel, block)
                // Compared with equals. If block yields 5 and then 5 again, the second 5 is not
                // emitted and the body waits again.
                if (value != last) {
                    // The new value is saved as owner before emitting, so a resume at state 3
                    // treats it as last.
                    saveState(value, 3)
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                    // Reached only when emit returned without suspending; the resume path gets the
                    // same value from owner.
                    last = value
                }
                saveState(last, 2)
            } while (channel.e(this) !== suspended)
            // The loop ends only when channel.e suspends, so this body returns suspended, null for
            // a bad state, or throws; it never returns Unit.
            return suspended
        } catch (t: Throwable) {
            val observer = reader.b as ar0?
            if (observer != null) {
                observer.p(channel)
            }
            val manager = reader.b as ar0?
            if (manager == null) {
                gm3.b("Called dispose on a manager that has been disposed of")
            }
            manager!!.e()
            // Clearing reader.b means a second pass through this cleanup finds null and calls
            // gm3.b.
            reader.b = null
            throw t
        }
    }

    /**
     * Body 11. Each round maps the latest vr4's position through offsetState and feeds it into
     * tracker.a through scope.a. It stops as soon as the vr4's c flag is set; otherwise it
     * suspends on a w53 built over tracker.f. The received value replaces latest.element, its x
     * and y feed the velocity trackers, and a pending event, if one exists, is merged in.
     */
    private fun runFloatAnimation(result: Any?): Any? {
        val offsetState = tertiary as n24
        // Shared holder: each received event overwrites its element, and the pending-event merge
        // replaces it again.
        val latest = data as Ref.ObjectRef<Any?>
        val tracker = primary as xr4
        val state = label
        val scope: l24
        var target: Ref.ObjectRef<Any?>
        var received: Any?
        if (state != 0) {
            if (state != 1) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = secondary as Ref.ObjectRef<Any?>
            scope = owner as l24
            ResultKt.throwOnFailure(result)
            received = result
        } else {
            ResultKt.throwOnFailure(result)
            scope = owner as l24
            // Position is offsetState.i of offsetState.e applied to the event's packed position a.
            val position = offsetState.i(offsetState.e((latest.element as vr4).a))
            val animated = tracker.a
            animated.g(animated.e(scope.a(1, animated.h(animated.d(position)))))
            // A set c flag ends the body before any wait, so one event can complete it.
            if ((latest.element as vr4).c) {
                return Unit
            }
            val events = tracker.f
            // scope and latest are saved before label becomes 1; the loop saves them again the
            // same way on every round.
            owner = scope
            secondary = latest
            label = 1
            received = iv4.D(w53(events, null, 2), this)
            if (received === COROUTINE_SUSPENDED) {
                return received
            }
            target = latest
        }
        // Each round repeats the state-0 steps for a new event, so a resume always lands in state
        // 1 and re-enters this loop.
        while (true) {
            target.element = received
            val event = latest.element as vr4
            val velocity = tracker.e
            val time = event.b
            // Example: packed 0x3F800000_40000000 decodes to x = 1.0f and y = 2.0f, each recorded
            // with the event's time b.
            val packed = event.a
            // The packed offset holds x in the high and y in the low 32 bits.
            (velocity.b as u05).a(Float.fromBits((packed shr 32).toInt()), time)
            (velocity.c as u05).a(Float.fromBits((packed and 0xffffffffL).toInt()), time)
            // A non-null pending event from xr4.e(tracker.f) is also recorded in both axes and
            // merged into latest through vr4.a, so the position below uses the merged event.
            val pending = xr4.e(tracker.f)
            if (pending != null) {
                val pendingVelocity = tracker.e
                val pendingTime = pending.b
                val pendingPacked = pending.a
                (pendingVelocity.b as u05).a(Float.fromBits((pendingPacked shr 32).toInt()), pendingTime)
                (pendingVelocity.c as u05).a(Float.fromBits((pendingPacked and 0xffffffffL).toInt()), pendingTime)
                latest.element = (latest.element as vr4).a(pending)
            }
            val position = offsetState.i(offsetState.e((latest.element as vr4).a))
            val animated = tracker.a
            animated.g(animated.e(scope.a(1, animated.h(animated.d(position)))))
            // Same stop rule as the first round: a set c flag returns Unit without waiting again.
            if ((latest.element as vr4).c) {
                return Unit
            }
            val events = tracker.f
            owner = scope
            secondary = latest
            label = 1
            received = iv4.D(w53(events, null, 2), this)
            if (received === COROUTINE_SUSPENDED) {
                return received
            }
            target = latest
        }
    }

    /**
     * Makes a fresh instance bound to completion, copying the fields into the same slots. Bodies
     * 0, 6, 7, 10, 11 and teardown store the receiver value in owner, and body 9 stores it in
     * tertiary. Bodies 1 to 5 and 8 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val captured = data
        when (`switch`) {
            0 -> {
                // The argument order matches the five-value constructor, so secondary, primary,
                // tertiary and data keep their slots in the copy.
                val coroutine = WifiAwareSessionCoroutine(secondary, primary as Function1<Any?, Any?>?, tertiary, captured, completion, 0)
                coroutine.owner = value
                return coroutine
            }

            // Passes owner first and the callback last to match the constructor that stores the
            // callback in primary.
            1 -> return WifiAwareSessionCoroutine(owner, secondary, tertiary, captured, primary as Function1<Any?, Any?>?, completion, 1)

            2 -> return WifiAwareSessionCoroutine(owner, secondary, primary, tertiary, captured, completion, 2)

            3 -> return WifiAwareSessionCoroutine(owner, secondary, primary, tertiary, captured, completion, 3)

            // Only the store and geohash are needed, because body 4 keeps all other state in
            // locals and saved fields.
            4 -> return WifiAwareSessionCoroutine(tertiary as GeohashBookmarksStore, captured as String?, completion)

            5 -> return WifiAwareSessionCoroutine(owner, secondary, tertiary, captured, primary as Function1<Any?, Any?>?, completion, 5)

            6 -> {
                val coroutine = WifiAwareSessionCoroutine(primary, tertiary, captured, completion, 6)
                coroutine.owner = value
                return coroutine
            }

            7 -> {
                val coroutine = WifiAwareSessionCoroutine(primary, tertiary, captured, completion, 7)
                coroutine.owner = value
                return coroutine
            }

            // Body 8 ignores the receiver and takes its scope from tertiary instead.
            8 -> return WifiAwareSessionCoroutine(primary, tertiary, captured, completion, 8)

            9 -> {
                // The receiver becomes the collector that collectAndDispose reads from tertiary.
                val coroutine = WifiAwareSessionCoroutine(captured as Function0<Any?>, completion)
                coroutine.tertiary = value
                return coroutine
            }

            10 -> {
                val coroutine = WifiAwareSessionCoroutine(secondary, primary as ym4?, tertiary, captured, completion, 10)
                coroutine.owner = value
                return coroutine
            }

            11 -> {
                val coroutine = WifiAwareSessionCoroutine(primary, tertiary, captured, completion, 11)
                coroutine.owner = value
                return coroutine
            }

            else -> {
                // label is passed as the generation, so the copy carries the same generation as
                // the original.
                val coroutine = WifiAwareSessionCoroutine(
                    secondary as WifiAwareMeshService,
                    primary as PublishDiscoverySession?,
                    tertiary as SubscribeDiscoverySession?,
                    captured as WifiAwareSession?,
                    label,
                    completion
                )
                coroutine.owner = value
                return coroutine
            }
        }
    }

    /**
     * Starts a body with Unit as its first result on a fresh copy from create. Bodies 1 to 8, 10
     * and 11 return whatever the body returns. Bodies 0 and 9 always report COROUTINE_SUSPENDED,
     * and teardown always reports Unit, whatever the body returned.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val done = Unit
        when (`switch`) {
            0, 9 -> {
                (create(value, completion as Continuation<*>) as WifiAwareSessionCoroutine).invokeSuspend(done)
                // The body's own result is discarded for 0 and 9; the caller sees only
                // COROUTINE_SUSPENDED.
                return COROUTINE_SUSPENDED
            }

            1, 2, 3, 4, 5, 6, 7, 8, 10, 11 ->
                return (create(value, completion as Continuation<*>) as WifiAwareSessionCoroutine).invokeSuspend(done)

            else -> {
                (create(value, completion as Continuation<*>) as WifiAwareSessionCoroutine).invokeSuspend(done)
                // Teardown never suspends, so its run has finished by the time Unit is returned.
                return done
            }
        }
    }

    /**
     * Dispatches on `switch`. Every body checks label first, treats unknown states as a resume
     * before invoke, and calls ResultKt.throwOnFailure on the incoming result before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (`switch`) {
            // Body 0 publishes a ti2 in holder.c for as long as it runs. A resume at state 1
            // always throws, either the failure in result or a new bp0, and holder.c is cleared on
            // that path and on any failure before suspending.
            0 -> {
                val holder = tertiary as lg
                val host = secondary as ph
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        throw bp0()
                    } catch (t: Throwable) {
                        holder.c = null
                        throw t
                    }
                }
                ResultKt.throwOnFailure(result)
                // The scope is the receiver value that create stored in owner.
                val scope = owner as CoroutineScope
                val view = host.a
                val wrapper = w52(view)
                val created = ti2(host.a, ig(data as bi2), wrapper)
                // kf4.a gates an extra v85.Q call that receives the scope and an l1 built from
                // holder and wrapper.
                if (kf4.a) {
                    v85.Q(scope, null, null, l1(holder, wrapper, null, 4), 3)
                }
                // The optional callback sees the new object before holder.c is set.
                val onCreated = primary as Function1<Any?, Any?>?
                if (onCreated != null) {
                    onCreated.invoke(created)
                }
                holder.c = created
                try {
                    // label becomes 1 before host.a, so a resume lands in state 1 whatever host.a
                    // does.
                    label = 1
                    // Suspends until cancelled; the holder is cleared on the way out.
                    host.a(created, this)
                    // Returns suspended without checking what host.a returned.
                    return suspended
                } catch (t: Throwable) {
                    holder.c = null
                    throw t
                }
            }

            // Body 1 sends through controller.requestSender, using the three strings from
            // secondary, tertiary and data plus the local display name and peer ID. The Boolean
            // result is passed to the primary callback. A failed send throws before the callback,
            // so it runs only on completion.
            1 -> {
                val controller = owner as MeshChatController
                val state = label
                val sent: Any?
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    sent = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val sender = controller.requestSender
                    val displayName = controller.profile.displayName()
                    val myPeerID = controller.meshService.getMyPeerID()
                    // A qo1 built from the controller is handed to send as its callback.
                    val callback = qo1(controller, 2)
                    label = 1
                    sent = sender.send(
                        secondary as String?,
                        tertiary as String?,
                        data as String?,
                        displayName,
                        myPeerID,
                        callback,
                        this
                    )
                    if (sent === COROUTINE_SUSPENDED) {
                        return sent
                    }
                }
                // The send result must be a Boolean; the callback receives it unchanged.
                val accepted = sent as Boolean
                (primary as Function1<Any?, Any?>).invoke(accepted)
                return Unit
            }

            // Body 2 collects a flow built from secondary into a ch0 collector and calls
            // br2.G(target) whichever way it ends: normal return, failure before suspending, or
            // failed resume.
            2 -> {
                val target = owner as si2
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (t: Throwable) {
                        br2.G(target)
                        throw t
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        // The flow is built inside the try, so a failure while building it still
                        // reaches br2.G.
                        val flow = jf2.L(a0(secondary as q23, 16))
                        val collector = ch0(target, primary as yn4, tertiary as kn4, data as h32, 1)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (t: Throwable) {
                        br2.G(target)
                        throw t
                    }
                }
                br2.G(target)
                return Unit
            }

            // Body 3 finds a box for the mapped cursor offset in the layout and passes it to
            // requester.a. Example: with text length 5, offset 5 uses the box of offset 4. For
            // empty text, offset 0 gets a box from (0, 0) to (1, h), where h is the low 32 bits of
            // nm4.b's result read as an integer.
            3 -> {
                val done = Unit
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val requester = owner as l40
                    val value = secondary as tn4
                    val input = (primary as si2).a
                    val layout = (tertiary as jo4).a
                    val mapping = data as i93
                    label = 1
                    // label is already 1 here, so a suspension in requester.a resumes straight to
                    // the Unit return.
                    var offset = mapping.r(ro4.e(value.b))
                    val rect: ft3
                    // Past the end of the text use the last character, or a line-high box for empty text.
                    if (offset < layout.a.a.b.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        offset--
                        rect = layout.b(offset)
                    } else {
                        val size = nm4.b(input.d as zo4, input.e as f41, input.f as zk1)
                        rect = ft3(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    if (requester.a(rect, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Completes with Unit whether or not requester.a suspended.
                return done
            }

            // Body 4. State 0 starts a lookup, state 1 resumes a per-point lookup in the
            // multi-point path, and state 2 resumes the single centre lookup. A non-empty name is
            // stored in bookmarkNames and saved as JSON in the preferences. Exceptions are logged,
            // and the geohash is removed from resolvingNames on every exit, including other
            // throwables.
            4 -> {
                val geohash = data as String
                val store = tertiary as GeohashBookmarksStore
                val names = store.bookmarkNames
                val resolving = store.resolvingNames
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only the first entry checks the result here; states 1 and 2 check it inside the
                // try. So a failed lookup at state 1 is dropped and one at state 2 is logged.
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                }
                try {
                    try {
                        // The path is chosen later by whether places, points and geocoder are all
                        // non-null, which happens only on the multi-point path.
                        var name: String? = null
                        var places: LinkedHashSet<String>? = null
                        var points: Iterator<*>? = null
                        var geocoder: ReverseGeocoder? = null
                        var found: Any? = null
                        var pending = false
                        if (state == 0) {
                            // Without Geocoder the ValueHolder coder is used instead.
                            val coder: ReverseGeocoder = if (Geocoder.isPresent()) {
                                AndroidReverseGeocoder(store.context)
                            } else {
                                ValueHolder(15)
                            }
                            // Example: "u" or "u4" looks up five points; "u4p" looks up only the
                            // centre.
                            if (geohash.length <= 2) {
                                // Large cells: look up the centre and the four corners.
                                val bounds = Geohash.decodeBounds(geohash)
                                val maxLon = bounds.maxLon
                                val minLon = bounds.minLon
                                val maxLat = bounds.maxLat
                                val minLat = bounds.minLat
                                val center = Location("gps")
                                // Midpoint of the cell: minLat 45 and maxLat 90 give 67.5.
                                center.latitude = (minLat + maxLat) / 2.0
                                center.longitude = (minLon + maxLon) / 2.0
                                val corner1 = Location("gps")
                                corner1.latitude = minLat
                                corner1.longitude = minLon
                                val corner2 = Location("gps")
                                corner2.latitude = minLat
                                corner2.longitude = maxLon
                                val corner3 = Location("gps")
                                corner3.latitude = maxLat
                                corner3.longitude = minLon
                                val corner4 = Location("gps")
                                corner4.latitude = maxLat
                                corner4.longitude = maxLon
                                // The centre comes first; LinkedHashSet keeps the order names were
                                // first added, so the centre's region name leads in the joined
                                // name.
                                val locations = listOf(center, corner1, corner2, corner3, corner4)
                                places = LinkedHashSet()
                                points = locations.iterator()
                                geocoder = coder
                            } else {
                                val centerPoint = Geohash.decodeCenter(geohash)
                                val latitude = (centerPoint.a as Number).toDouble()
                                val longitude = (centerPoint.b as Number).toDouble()
                                // State 2 needs no saved locals: geohash and store come back from
                                // data and tertiary.
                                owner = null
                                label = 2
                                val addresses = coder.getFromLocation(latitude, longitude, null, this)
                                if (addresses === suspended) {
                                    return suspended
                                }
                                // An empty address list gives a null address, which displayNameFor
                                // receives along with the geohash length.
                                val address = (addresses as List<*>).firstOrNull() as Address?
                                name = GeohashBookmarksStore.displayNameFor(geohash.length, address)
                            }
                        } else if (state == 1) {
                            // Restores the iterator, the name set and the geocoder saved before
                            // the lookup.
                            points = primary as Iterator<*>
                            places = secondary as LinkedHashSet<String>
                            geocoder = owner as ReverseGeocoder
                            // A failed lookup leaves pending false, so that point adds no name and
                            // the loop moves on to the next one.
                            try {
                                ResultKt.throwOnFailure(result)
                                found = result
                                pending = true
                            } catch (e: Exception) {
                            }
                        } else {
                            ResultKt.throwOnFailure(result)
                            val address = (result as List<*>).firstOrNull() as Address?
                            name = GeohashBookmarksStore.displayNameFor(geohash.length, address)
                        }
                        if (places != null && points != null && geocoder != null) {
                            // Collect up to two distinct region names; failed lookups are skipped.
                            while (true) {
                                // pending means found holds a completed lookup result that has not
                                // been read yet.
                                if (pending) {
                                    pending = false
                                    try {
                                        val address = (found as List<*>).firstOrNull() as Address?
                                        val adminArea = address?.adminArea?.takeIf { it.isNotEmpty() }
                                        val countryName = address?.countryName?.takeIf { it.isNotEmpty() }
                                        if (adminArea != null) {
                                            places.add(adminArea)
                                        } else if (countryName != null) {
                                            places.add(countryName)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                // Example: if the centre and the first corner both give "X", the
                                // set still has one name, so the next corner is tried.
                                if (places.size >= 2 || !points.hasNext()) {
                                    break
                                }
                                val location = points.next() as Location
                                try {
                                    val latitude = location.latitude
                                    val longitude = location.longitude
                                    // The loop state is saved before each lookup so a resume at
                                    // state 1 can continue with the same iterator.
                                    owner = geocoder
                                    secondary = places
                                    primary = points
                                    label = 1
                                    found = geocoder.getFromLocation(latitude, longitude, null, this)
                                } catch (e: Exception) {
                                    // A lookup that throws straight away skips that point without
                                    // suspending.
                                    continue
                                }
                                if (found === suspended) {
                                    return suspended
                                }
                                pending = true
                            }
                            // Two names "A" and "B" become "A and B"; no name leaves name null.
                            name = when (places.size) {
                                0 -> null
                                1 -> places.first() as String?
                                else -> "${places.elementAt(0)} and ${places.elementAt(1)}"
                            }
                        }
                        // A null or empty name leaves both the stored map and the preferences
                        // unchanged.
                        if (name != null && name.isNotEmpty()) {
                            // names.value is replaced with an updated copy rather than changed in
                            // place.
                            val updated = (names.value as Map<String, String>).toMutableMap()
                            updated.put(geohash, name)
                            names.value = updated
                            try {
                                // A serialization or preference failure is ignored after the
                                // in-memory map has already been updated.
                                val json = store.serializer.f(updated)
                                store.prefs.edit().putString("locationChannel.bookmarkNames", json).apply()
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                        Log.w("GeohashBookmarksStore", "Bookmark name resolution failed")
                    }
                } catch (t: Throwable) {
                    resolving.remove(geohash)
                    throw t
                }
                resolving.remove(geohash)
                return Unit
            }

            // Body 5 acts on the current DragDirection of holder.a.d. Both callback paths await
            // holder.b, and a resume at state 1 or 2 just checks the result and returns Unit.
            5 -> {
                val item = data as yv0
                val counter = secondary as kw1
                val holder = owner as SwipeableAnchorController
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    // Ordinal 0 calls the Function2 callback, 1 calls the Function1 callback, and 2 does
                    // nothing. Any other ordinal calls sm1.d() and returns null. Both callback
                    // paths reset the counter first and then await holder.b.
                    val ordinal = ((holder.a.d as ng3).value as DragDirection).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                sm1.d()
                                return null
                            }
                        } else {
                            (counter as uj3).a(0)
                            (primary as Function1<Any?, Any?>).invoke(item)
                            // Labels 1 and 2 record which callback ran, but both resume paths do
                            // the same thing.
                            label = 2
                            if (holder.b(this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        (counter as uj3).a(0)
                        (tertiary as Function2<Any?, Any?, Any?>).invoke(item, item.c > 0)
                        label = 1
                        if (holder.b(this) === suspended) {
                            return suspended
                        }
                    }
                } else if (state == 1) {
                    ResultKt.throwOnFailure(result)
                } else {
                    if (state != 2) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                }
                return Unit
            }

            // Body 6 loads bytes for the key through loader.b, decodes them on
            // Dispatchers.Default, writes the decoded value to the target, then sets the q23 flag.
            // State 1 resumes with the bytes and state 2 with the decoded value.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val target: np3
                val bytes: Any?
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The target is the receiver value that create stored in owner.
                        target = owner as np3
                        val loader = primary as n53
                        val key = tertiary as String?
                        owner = target
                        label = 1
                        // Bytes are loaded in loader.b's context and decoded on Dispatchers.Default.
                        bytes = v85.p0(loader.b, nv(loader, key, null, 11), this)
                        if (bytes === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        target = owner as np3
                        ResultKt.throwOnFailure(result)
                        bytes = result
                    }

                    2 -> {
                        val resumedTarget = secondary as np3
                        ResultKt.throwOnFailure(result)
                        resumedTarget.value = result
                        (data as q23).value = true
                        return Unit
                    }

                    else -> {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loaded result must be a ByteArray; the gu task built from it is what runs on
                // Dispatchers.Default.
                val decode = gu(bytes as ByteArray, null, 9)
                // owner is cleared and the target moves to secondary, because state 2 reads it
                // from secondary.
                owner = null
                secondary = target
                label = 2
                val decoded = v85.p0(Dispatchers.Default, decode, this)
                if (decoded === suspended) {
                    return suspended
                }
                // On both the direct path and the state-2 path, target.value is written before the
                // q23 flag becomes true.
                target.value = decoded
                (data as q23).value = true
                return Unit
            }

            7 -> return runRecomposer(result)

            // Body 8 returns at once if the lifecycle is already DESTROYED. Otherwise it adds a
            // vu3 observer to the lifecycle and waits on an le0 until it completes. On normal
            // completion and on failure, release calls d(null) on any job in jobRef and passes any
            // observer in observerRef to lifecycle.f.
            8 -> {
                val done = Unit
                val lifecycle = primary as rj2
                val suspended = COROUTINE_SUSPENDED
                val state = label

                // Reads whatever the holders contain at that moment and skips each step when its
                // holder is empty.
                fun release(jobRef: Ref.ObjectRef<Any?>, observerRef: Ref.ObjectRef<Any?>) {
                    val job = jobRef.element as b92?
                    if (job != null) {
                        job.d(null)
                    }
                    val observer = observerRef.element as LifecycleEventObserver?
                    if (observer != null) {
                        lifecycle.f(observer)
                    }
                }

                val jobRef: Ref.ObjectRef<Any?>
                val observerRef: Ref.ObjectRef<Any?>
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    if (lifecycle.i == aj2.DESTROYED) {
                        return done
                    }
                    // The same Ref objects go to vu3 and are saved in owner and secondary, so
                    // release after a resume sees the same holders.
                    jobRef = Ref.ObjectRef<Any?>()
                    observerRef = Ref.ObjectRef<Any?>()
                    try {
                        val scope = tertiary as CoroutineScope
                        val block = data as Function2<Any?, Any?, Any?>
                        owner = jobRef
                        secondary = observerRef
                        label = 1
                        val continuation = le0(1, rb5.g0(this))
                        continuation.s()
                        // Runs the block between ON_START and ON_STOP until the lifecycle ends.
                        val observer = vu3(LifecycleEvent.ON_START, jobRef, scope, LifecycleEvent.ON_STOP, continuation, Mutex(), block)
                        // observerRef is filled before lifecycle.a, so a failure from that call
                        // onwards still reaches the observer in release.
                        observerRef.element = observer
                        lifecycle.a(observer)
                        // If the le0 has already completed, the code falls through to release
                        // without suspending.
                        if (continuation.q() === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        release(jobRef, observerRef)
                        throw t
                    }
                } else {
                    if (state != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = secondary as Ref.ObjectRef<Any?>
                    jobRef = owner as Ref.ObjectRef<Any?>
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (t: Throwable) {
                        release(jobRef, observerRef)
                        throw t
                    }
                }
                // Normal completion runs the same cleanup as the failure paths.
                release(jobRef, observerRef)
                return done
            }

            9 -> return collectAndDispose(result)

            // Body 10 builds a g81 from the receiver scope, primary, tertiary and data, and runs
            // it through ar2.s on the hl3 from secondary.
            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = owner as CoroutineScope
                    val pointerScope = secondary as hl3
                    val gesture = g81(scope, primary as ym4, tertiary as v, data as an3, null)
                    label = 1
                    if (ar2.s(pointerScope, gesture, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            11 -> return runFloatAnimation(result)

            else -> {
                // Teardown: stops the mesh core, closes every link and the three captured
                // sessions, and then, if the generation still matches, clears the service's
                // session state. It never suspends.
                val scope = owner as CoroutineScope
                ResultKt.throwOnFailure(result)
                val service = secondary as WifiAwareMeshService
                // Every teardown step is best effort; a failing step does not stop the others.
                try {
                    try {
                        val core = service.meshCore
                        // The core steps run only when the core is active: the active flag is
                        // cleared, active peers are emptied, and the worker is cancelled if there
                        // is one.
                        if (core.active) {
                            core.active = false
                            core.activePeers.clear()
                            if (core.hasWorker) {
                                core.worker.cancel()
                            }
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        service.linkManager.closeAll()
                    } catch (e: Exception) {
                    }
                    try {
                        // Closes the sessions captured at construction, which need not be the ones
                        // the service currently holds.
                        val publishSession = primary as PublishDiscoverySession?
                        if (publishSession != null) {
                            publishSession.close()
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        val subscribeSession = tertiary as SubscribeDiscoverySession?
                        if (subscribeSession != null) {
                            subscribeSession.close()
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        val awareSession = data as WifiAwareSession?
                        if (awareSession != null) {
                            awareSession.close()
                        }
                    } catch (e: Exception) {
                    }
                    // Shared state is only reset when no newer session generation has started.
                    if (label == service.sessionGeneration.get() && iv4.K(scope)) {
                        // Identity checks clear only the service fields that still point at the
                        // sessions closed above. Example: with generation 3 captured and
                        // sessionGeneration now 4, this whole block is skipped. iv4.K(scope) must
                        // also be true.
                        if (service.publishSession === primary) {
                            service.publishSession = null
                        }
                        if (service.subscribeSession === tertiary) {
                            service.subscribeSession = null
                        }
                        if (service.awareSession === data) {
                            service.awareSession = null
                        }
                        service.sessionPeers.clear()
                        service.sessionHandles.clear()
                        service.sessionLinks.clear()
                        service.sessionNetworks.clear()
                        service.sessionRequests.clear()
                    }
                } finally {
                    // Runs on every exit. stopInProgress is always cleared, and restartAfter(500L)
                    // is requested only while enabledSetting's state is true.
                    service.stopInProgress = false
                    if (WifiAwareController.enabledSetting.state.value as Boolean) {
                        WifiAwareController.restartAfter(500L)
                    }
                }
                return Unit
            }
        }
    }
}
