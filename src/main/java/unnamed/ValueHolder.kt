/*
 * Wraps a single object of any type in a holder that implements many unrelated interfaces. Each
 * member casts `value` to the type it needs, so a member works only when the holder was built
 * around that type; otherwise it throws ClassCastException. The secondary constructors and
 * companion factories decide which object is held. The work covered includes fanning packets out
 * to registered transport sinks, forwarding camera image calls, shutting down a camera provider,
 * logging profile-install results, decoding a barcode from a raw luminance buffer, Reed-Solomon
 * error correction, serializing a Tink key, tracking pointer state between events, and a
 * cancellable reverse-geocoding request.
 */
package unnamed

import android.graphics.Region
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.autofill.AutofillManager

import androidx.profileinstaller.ProfileInstallReceiver

import com.alritix.android.protocol.AlritixPacket
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.LegacyProtoKey
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.subtle.Random
import com.google.crypto.tink.util.SecretBytes
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.common.reedsolomon.ReedSolomonException

import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ValueHolder(@JvmField val value: Any) : LocalPacketSink, rw3, b70, PacketProcessor, x22, dr1, pp3, ReverseGeocoder, te1, ActivityInitializationListener {

    /**
     * Builds the held object from a numeric kind through `createValue`; any kind without its own
     * branch gets the default `gr2` store.
     */
    constructor(kind: Int) : this(createValue(kind))

    /**
     * The projection argument is not read; the held object always starts from `b64.PENDING`, which
     * is the state `resumeCoroutine` expects before moving it to CREATING.
     */
    constructor(projection: Projection) : this(createFromProjection(projection))

    constructor(callback: BooleanCallback) : this(createFromCallback(callback))

    /**
     * `toMap()` copies the transport registry, so the loop walks the entries present at call time.
     * A failing sink is logged with its key and does not stop delivery to the remaining sinks. An
     * empty registry returns at once.
     */
    override fun sendToLocalPeers(packet: AlritixPacket, peerId: String) {
        val map = TransportBridge.transports.toMap()
        if (map.isEmpty()) {
            return
        }
        for (entry in map.entries) {
            val key = entry.key as String
            val sink = entry.value as TransportSink
            try {
                sink.sendToPeer(packet, peerId)
            } catch (e: Exception) {
                LogUtils.logFailure("Failed to send local peer packet to ", key, ": ", e.message, "TransportBridgeService")
            }
        }
    }

    /**
     * Passes the four fields a, b, c, d to Region.set in that order, which Region.set reads as
     * left, top, right, bottom, replacing the region's previous shape.
     */
    fun setBounds(rect: d72) {
        (value as Region).set(rect.a, rect.b, rect.c, rect.d)
    }

    override fun H(o: Any?) {
        (value as vt0).accept(o)
    }

    /**
     * This and the other `bg`-typed members (close, f, getHeight, getSurface, j, o) only delegate
     * to the held object, so they require the holder to wrap a `bg`.
     */
    override fun a(): Int {
        return (value as bg).a()
    }

    /**
     * Only casts the argument to Void; null passes and nothing else happens.
     */
    override fun b(o: Any?) {
        val result = o as Void?
    }

    /**
     * Loops over plans from the held `os3` until its `l.t` flag is set. It then logs "Canceled"
     * and returns null instead of a result.
     */
    override fun c(): ks3? {
        var error: IOException? = null
        while (!(value as os3).l.t) {
            try {
                val plan = (value as os3).b()
                // A plan for which `e()` is false is not usable yet. `g()` is tried first, and
                // `c()` is tried only when `g()` produced neither a next plan nor a failure.
                if (!plan.e()) {
                    var result = plan.g()
                    if (result.b == null && result.c == null) {
                        result = plan.c()
                    }
                    val nextPlan = result.b
                    val failure = result.c
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (value as os3).q.addFirst(nextPlan)
                        continue
                    }
                }
                // Reached either when the plan was usable from the start or when neither attempt
                // gave a follow-up or failure; `d()` supplies the returned value.
                return plan.d()
            } catch (ioError: IOException) {
                // The first IOException is kept as the one rethrown; later ones are added to it as
                // suppressed. Retrying continues only while `a(null)` returns true.
                if (error == null) {
                    error = ioError
                } else {
                    error.addSuppressed(ioError)
                }
                if (!(value as os3).a(null)) {
                    throw error
                }
            }
        }
        sm1.l("Canceled")
        return null
    }

    override fun close() {
        (value as bg).close()
    }

    /**
     * Delegates and wraps the result; a null image from the held object stays null.
     */
    override fun d(): u22? {
        return wrapImageProxy((value as bg).d())
    }

    /**
     * Builds one BluetoothPacketSink around the packet and hands that same object to every sink's
     * `send`, whereas `sendToLocalPeers` passes the bare packet and peer id to `sendToPeer`.
     * Failures are logged per sink and the loop continues.
     */
    override fun broadcastPacket(packet: AlritixPacket) {
        val bridge = TransportBridge.INSTANCE
        val bluetoothSink = BluetoothPacketSink(packet, null, null, null, null, null, 62)
        val map = TransportBridge.transports.toMap()
        if (map.isEmpty()) return
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key as String
            val sink = entry.value as TransportSink
            try {
                sink.send(bluetoothSink)
            } catch (e: Exception) {
                LogUtils.logFailure("Failed to send local packet to ", key, ": ", e.message, "TransportBridgeService")
            }
        }
    }

    override fun f(): Int {
        return (value as bg).f()
    }

    override fun g(): os3 {
        return value as os3
    }

    override fun getHeight(): Int {
        return (value as bg).getHeight()
    }

    override fun getSurface(): Surface {
        return (value as bg).getSurface()
    }

    /**
     * The throwable is not read. First the reset task runs on the main thread. Then any live
     * instance is shut down according to its state field `p`, the provider's cached fields are
     * cleared under its lock, and finally `e(null, null)` is called.
     */
    override fun h(e: Throwable) {
        val provider = value as xc0
        val resetTask = e2(provider, 19)
        if (ur2.w()) {
            resetTask.run()
        } else {
            val latch = CountDownLatch(1)
            re2.l("Unable to post to main thread", Handler(Looper.getMainLooper()).post(ge(29, resetTask, latch)))
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (interrupted: InterruptedException) {
                // Interruption while waiting is rethrown wrapped in `bp0`, so the shutdown steps
                // below are skipped.
                throw bp0(interrupted)
            }
        }
        val cameraX = provider.d as zd0?
        val shutdownResult: ql2 = if (cameraX != null) {
            val factory = cameraX.n
            xm0.A0(factory.n, c2(provider, 8))
            val current = provider.d as zd0
            // Runs under the instance lock `b`. Callbacks posted to handler `e` with the
            // "retry_token" token are dropped before the state is read.
            synchronized(current.b) {
                current.e.removeCallbacksAndMessages("retry_token")
                val state = xw0.D(current.p)
                // State 0 is set to 5 and yields `j32.c`. State 1 throws. States 2 and 3 are set
                // to 5, `zd0.a(r)` is called, and a new shutdown result is stored in `q`. Any
                // other state returns the existing `q` unchanged.
                if (state != 0) {
                    if (state == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == 2 || state == 3) {
                        current.p = 5
                        zd0.a(current.r)
                        current.q = br2.K(ww0(current, 6))
                    }
                    current.q
                } else {
                    current.p = 5
                    j32.c
                }
            }
        } else j32.c
        // Clears the provider's cached references and collections only after the shutdown result
        // is known, storing that result in `c`.
        synchronized(provider.a) {
            provider.b = null
            provider.c = shutdownResult
            (provider.g as HashMap<*, *>).clear()
            (provider.h as HashSet<*>).clear()
        }
        provider.e(null, null)
    }

    override fun process(packet: AlritixPacket): AlritixPacket {
        return (value as h20).invoke(packet) as AlritixPacket
    }

    override fun j() {
        (value as bg).j()
    }

    /**
     * Allows the completer to be set once; a second call fails the `re2.l` check because `f` is no
     * longer null. The returned string is only a label built from this holder.
     */
    override fun k(completer: a70): Any {
        val future = value as cl2
        re2.l("The result can only set once!", future.f == null)
        future.f = completer
        return "ListFuture[$this]"
    }

    override fun l(listener: w22, executor: Executor) {
        (value as bg).l(gf0(4, this, listener), executor)
    }

    override fun m() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Turns a result code into its name; codes not listed, such as 9, log an empty string. Codes
     * 6, 7 and 8 are logged as errors with `data` cast to Throwable, so `data` must then be a
     * Throwable or null. For example, code 7 logs "RESULT_IO_EXCEPTION" at error level. Every code
     * is then stored on the receiver.
     */
    override fun n(code: Int, data: Any?) {
        val message: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    override fun o(): Int {
        return (value as bg).o()
    }

    override fun onResume() {
        (value as ProcessLifecycleOwner).activityResumed()
    }

    override fun onError(e: Throwable) {
        ih2.g("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    override fun p(): u22? {
        return wrapImageProxy((value as bg).p())
    }

    /**
     * Resumable state machine. A continuation of this type whose label has the sign bit set is
     * re-entering, so the bit is cleared and the continuation reused; otherwise a fresh state
     * wraps the caller.
     */
    fun resumeCoroutine(continuation: ContinuationImpl): Any? {
        // Reuse the continuation when it is re-entering this state machine
        val state: resumeState = if (continuation is resumeState && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            resumeState(this, continuation)
        }
        val result = state.result
        val label = state.label
        if (label == 0) {
            ResultKt.throwOnFailure(result)
            throw NullPointerException()
        }
        // At label 1 the held state must move from PENDING to CREATING through `gv.a`. If it is in
        // any other state, the call throws NullPointerException.
        if (label == 1) {
            ResultKt.throwOnFailure(result)
            if (!(value as gv).a(b64.PENDING, b64.CREATING)) {
                throw NullPointerException()
            }
            return Unit
        }
        ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    fun decodeQrCode(buffer: ByteBuffer, width: Int, height: Int, rowStride: Int, pixelStride: Int): String? {
        val reader = value as ay3
        // All four dimensions must be positive; otherwise the failure is reported and null is
        // returned.
        if (width <= 0 || height <= 0 || rowStride <= 0 || pixelStride <= 0) {
            ErrorReporter.illegalArgument("Failed requirement.")
            return null
        }
        val duplicate = buffer.duplicate()
        val position = duplicate.position()
        // The bound check runs in Long so it cannot overflow. The last pixel read is at
        // (width-1)*pixelStride + (height-1)*rowStride + position, and it must lie below the
        // limit. For example, width 4, height 2, rowStride 8, pixelStride 1 and position 0 read
        // index 11, so the limit must be at least 12. The 16777216-pixel cap also keeps
        // width*height and every Int index below within range.
        val rows = height.toLong()
        val columns = width.toLong()
        if ((columns - 1) * pixelStride + ((rows - 1) * rowStride) + position >= duplicate.limit()
            || columns * rows > 16777216
        ) {
            ErrorReporter.illegalArgument("Failed requirement.")
            return null
        }
        // Copies one byte per pixel into a dense row-major array, dropping row padding and
        // interleaved bytes. Only absolute `get` is used on a duplicate, so the caller's buffer
        // position is left as it was.
        val luminance = ByteArray(width * height)
        for (row in 0 until height) {
            for (column in 0 until width) {
                luminance[(row * width) + column] = duplicate.get((column * pixelStride) + ((row * rowStride) + position))
            }
        }
        // The luminance source covers the whole array with no crop and no reversal.
        val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
        return try {
            val bitmap = w52(HybridBinarizer(source))
            val hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, java.lang.Boolean.TRUE)
            reader.T(bitmap, hints).b as String
        } catch (notFound: NotFoundException) {
            null
        }
    }

    @Throws(ReedSolomonException::class)
    fun correctErrors(received: IntArray, ecCount: Int): Int {
        val galoisField = value as ar1

        if (received.isEmpty()) {
            ki2.v()
            return 0
        }
        val length = received.size
        // Leading zero coefficients are dropped before evaluation; all zeros become the single
        // polynomial [0].
        val coefficients = if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (true) {
                if (firstNonZero >= length) {
                    break
                }
                if (received[firstNonZero] != 0) {
                    break
                }
                firstNonZero++
            }
            if (firstNonZero == length) {
                intArrayOf(0)
            } else {
                val remaining = length - firstNonZero
                IntArray(remaining).also {
                    System.arraycopy(received, firstNonZero, it, 0, remaining)
                }
            }
        } else {
            received
        }
        val syndromes = IntArray(ecCount)
        var noError = 1
        var index = 0
        while (index < ecCount) {
            // Syndrome i is the received polynomial evaluated at entry g+i of the field's `a`
            // table. A point of 0 gives the constant term, a point of 1 gives the XOR of all
            // coefficients, and any other point uses Horner's rule.
            val exponent = galoisField.g + index
            val point = galoisField.a[exponent]
            val evaluation: Int
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                val count = coefficients.size
                var sum = 0
                for (k in 0 until count) {
                    val coefficient = coefficients[k]
                    ar1.h
                    sum = sum xor coefficient
                }
                evaluation = sum
            } else {
                var sum = coefficients[0]
                val count = coefficients.size
                for (k in 1 until count) {
                    sum = galoisField.c(point, sum) xor coefficients[k]
                }
                evaluation = sum
            }
            // Syndromes are stored highest index first. If all are zero, the word is accepted
            // unchanged.
            syndromes[ecCount - 1 - index] = evaluation
            if (evaluation != 0) {
                noError = 0
            }
            index++
        }
        if (noError != 0) {
            return 0
        }
        // Runs the extended Euclidean algorithm on x^ecCount and the syndrome polynomial. The
        // larger-degree one is made the dividend, and the loop stops once the remainder's degree
        // drops below ecCount/2.
        var dividend = br1(galoisField, syndromes)
        var divisor = galoisField.a(ecCount, 1)
        val zero = galoisField.c
        if (divisor.d() >= dividend.d()) {
            val swapped = divisor
            divisor = dividend
            dividend = swapped
        }
        var t = galoisField.d
        var tLast = zero
        while (divisor.d() * 2 >= ecCount) {
            if (divisor.e()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            val leadingInverse = galoisField.b(divisor.c(divisor.d()))
            var quotient = zero
            // Long division: each step cancels the dividend's leading term using the inverse of
            // the divisor's leading coefficient, and adds that term to the quotient.
            while (dividend.d() >= divisor.d() && !dividend.e()) {
                val degreeDiff = dividend.d() - divisor.d()
                val scale = galoisField.c(dividend.c(dividend.d()), leadingInverse)
                quotient = quotient.a(galoisField.a(degreeDiff, scale))
                dividend = dividend.a(divisor.h(degreeDiff, scale))
            }
            // t follows the Euclidean recurrence t_next = quotient*t + t_last; addition is XOR in
            // this field.
            val tNext = quotient.g(t).a(tLast)
            if (dividend.d() >= divisor.d()) {
                ki2.p("Division algorithm failed to reduce polynomial? r: ", dividend, ", rLast: ", divisor)
                return 0
            }
            val remainder = dividend
            dividend = divisor
            divisor = remainder
            tLast = t
            t = tNext
        }
        val sigmaTildeAtZero = t.c(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val polynomials = arrayOfNulls<br1>(2)
        // Both polynomials are scaled by the inverse of t(0) so the error locator has constant
        // term 1; the error evaluator is scaled the same way.
        val inverse = galoisField.b(sigmaTildeAtZero)

        polynomials[0] = t.f(inverse)
        polynomials[1] = divisor.f(inverse)
        val errorLocator = polynomials[0]!!
        val errorEvaluator = polynomials[1]!!
        val errorCount = errorLocator.d()
        val locations: IntArray
        // With a single error its location is read straight from the locator's degree-1
        // coefficient. Otherwise every nonzero field element is tried as a root, and the inverse
        // of each root is kept as a location.
        if (errorCount == 1) {
            locations = intArrayOf(errorLocator.c(1))
        } else {
            locations = IntArray(errorCount)
            var found = 0
            var candidate = 1
            while (candidate < galoisField.e) {
                if (found >= errorCount) {
                    break
                }
                if (errorLocator.b(candidate) == 0) {
                    locations[found] = galoisField.b(candidate)
                    found++
                }
                candidate++
            }
            // A locator whose root count differs from its degree cannot be used, so the word is
            // rejected.
            if (found != errorCount) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }
        val locationCount = locations.size
        val magnitudes = IntArray(locationCount)
        for (k in 0 until locationCount) {
            val locationInverse = galoisField.b(locations[k])
            var denominator = 1
            for (other in 0 until locationCount) {
                if (k != other) {
                    val term = galoisField.c(locations[other], locationInverse)
                    // XOR with 1 gives 1 + term, because addition is XOR in this field. The
                    // denominator is the product of (1 + X_j/X_k) over the other locations.
                    denominator = galoisField.c(denominator, if (((term and 1) == 0)) term or 1 else term and 1.inv())
                }
            }
            // Each magnitude is the evaluator at the inverse location divided by that denominator.
            // An extra factor of the inverse location is applied when the field's base `g` is
            // nonzero.
            magnitudes[k] = galoisField.c(errorEvaluator.b(locationInverse), galoisField.b(denominator))
            if (galoisField.g != 0) {
                magnitudes[k] = galoisField.c(magnitudes[k], locationInverse)
            }
        }
        for (k in locations.indices) {
            val location = locations[k]
            if (location == 0) {
                ki2.v()
                return 0
            }
            // The `b` table turns a location into a power, counted from the end of the array. For
            // example, with 10 symbols and power 3, the symbol at index 6 is XORed with the
            // magnitude.
            val errorPosition = received.size - 1 - galoisField.b[location]
            if (errorPosition < 0) {
                throw ReedSolomonException("Bad error location")
            }
            received[errorPosition] = received[errorPosition] xor magnitudes[k]
        }
        return locations.size
    }

    /**
     * Gets the key's serialization with secret access: a legacy proto key provides its own, and
     * any other key goes through the global registry, which can throw GeneralSecurityException.
     * The type URL, raw key value and converted key-material type are copied into a new `ob2`, so
     * that object holds the secret material.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKey(): ob2 {
        val key = value as Key
        val serialization = if (key is LegacyProtoKey) key.getSerialization(InsecureSecretKeyAccess.get())
            else MutableSerializationRegistry.globalInstance().serializeKey(key, InsecureSecretKeyAccess.get())
        val builder = ob2.C()
        val typeUrl = serialization.typeUrl
        builder.e()
        (builder.b as ob2).G(typeUrl)
        val keyValue = serialization.value
        builder.e()
        (builder.b as ob2).H(keyValue)
        val prefix = ur2.P(serialization.keyMaterialType)
        builder.e()
        (builder.b as ob2).F(prefix)
        return builder.b() as ob2
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged exists only from API 27, so on older devices
        // this does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Builds one `dl3` per entry in `event.b`, keyed by the entry id. The held `sp2` keeps per-id
     * state from earlier events. The result `bg` pairs these changes with the event.
     */
    fun buildTable(event: nm3, host: od): bg {
        val previous = value as sp2
        val measurables = event.b as ArrayList<*>
        val changes = sp2(measurables.size)
        var index = 0
        val size = measurables.size
        while (index < size) {
            val data: fl3 = measurables[index] as fl3
            val id = data.a
            val previousData = previous.b(id) as el3?
            val value: Long
            val previousPosition: Long
            val isLookingAhead: Boolean
            // An id with no stored record takes its "previous" values from the current entry and
            // is not looking ahead. A stored record supplies them instead, with its stored field
            // passed through `host.F`.
            if (previousData == null) {
                value = data.b
                previousPosition = data.d
                isLookingAhead = false
            } else {
                value = previousData.a
                isLookingAhead = previousData.c
                previousPosition = host.F(previousData.b)
            }
            val pointerId = data.a
            changes.d(
                pointerId, dl3(
                    pointerId,
                    data.b,
                    data.d,
                    data.e,
                    data.f,
                    value,
                    previousPosition,
                    isLookingAhead,
                    data.g,
                    data.i,
                    data.j,
                    data.k,
                    data.l,
                    data.m
                )
            )
            // A record is kept only while `data.e` is true; once it is false the id is removed, so
            // the next event with that id starts from the first-seen branch.
            val down = data.e
            if (down) {
                previous.d(id, el3(data.b, data.c, down))
            } else {
                previous.e(id)
            }
            index++
        }
        return bg(changes, event)
    }

    fun markCreated() {
        // Final step after `resumeCoroutine` moved the state from PENDING to CREATING, so it must
        // run only after that step.
        val state = value as gv
        val created = b64.CREATED

        // The state is set to CREATED unconditionally, and the call throws unless it was
        // CREATING before.
        if (gv.b.getAndSet(state, created) != b64.CREATING) {
            throw NullPointerException()
        }
    }

    override fun getFromLocation(
        latitude: Double,
        longitude: Double,
        timeoutMillis: Long?,
        continuation: SuspendLambda
    ): Any? {
        var completed = true
        // Builds the cancellable continuation before any request is made, so the registration of
        // `is1(call, 1)` and the callback both refer to it.
        val cancellable = le0(1, rb5.g0(continuation)).apply {
            s()
            // The base address comes from a system property with a built-in default. Doubles enter
            // the template through Double.toString, so 12.5 gives "12.5" in any locale, while
            // accept-language uses the device's default locale tag.
            val url = "${System.getProperty("alritix.nominatim", "https://nominatim.openstreetmap.org")}/reverse?format=jsonv2&lat=$latitude&lon=$longitude&zoom=18&addressdetails=1&accept-language=${Locale.getDefault().toLanguageTag()}"

            val requestBuilder = a95(10)
            requestBuilder.x(url)
            requestBuilder.m("User-Agent", "Alritix-Android/1.0")
            val request = requestBuilder.builder.build()
            val clientProvider = s93.a
            val client = s93.b().a

            val call = js3(client, request, false)

            u(is1(call, 1))
            val callback = ReverseGeocodeCallback(call, this, this@ValueHolder, latitude, longitude)

            // Without a timeout the callback runs directly and `completed` stays true. With one,
            // `dm2.e` runs it and returns whether it finished in time.
            if (timeoutMillis == null) {
                callback.invoke()
            } else {
                val timeoutContext = dm2.a
                completed = dm2.e(timeoutMillis, callback)
            }
            // After a timeout the continuation is resumed with an empty list if it is still in state
            // `r73`.
            if (!completed && r() is r73) {
                resumeWith(emptyList<Any?>())
            }
        }
        // Returns whatever the continuation yields: either its result or a suspension marker.
        return cancellable.q()
    }

    companion object {
        @JvmStatic
        fun resolveValue(holder: ValueHolder, index: Int): og2 {
            val provider = holder.value as rh2
            val snapshot = qe2.n()
            val observer = if (snapshot != null) snapshot.e() else null
            val previousSnapshot = qe2.t(snapshot)
            val items = try {
                provider.f.getValue() as kh2
            } finally {
                qe2.y(snapshot, previousSnapshot, observer)
            }
            return provider.q.a(index, items.j, provider.d, jj1(index, items))
        }

        @JvmStatic
        fun fromKeysetHandle(handle: w52): ValueHolder {
            try {
                val proto = handle.u()
                val builder = proto.j(5) as vq1
                builder.f(proto)
                return ValueHolder(builder as wb2)
            } catch (e: GeneralSecurityException) {
                throw IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", e)
            }
        }

        @JvmStatic
        fun wrapImageProxy(image: u22?): j64? {
            if (image == null) {
                return null
            }
            val tags = dk4.b
            return j64(
                image,
                Size(image.a(), image.getHeight()),
                n90(s21(null, tags, image.h().c()))
            )
        }

        @JvmStatic
        fun fromFormat(size: Int): ValueHolder {
            val bytes = SecretBytes.copyFrom(Random.randBytes(size), InsecureSecretKeyAccess.get())
            return ValueHolder(bytes)
        }

        private fun createValue(kind: Int): Any {
            // Kind 19 picks `ed1` from API 28 and `fd1` below it. The default store may be entered
            // only once: a second entry while `c` is set is reported through `hm3.a` before `a()`
            // runs again.
            return when (kind) {
                9 -> {
                    val store = m13()
                    HashMap<Any, Any>()
                    store
                }
                10 -> ay3(4)
                15 -> qv1()
                20 -> sp2(null)
                27 -> {
                    Region()
                }
                19 -> if (Build.VERSION.SDK_INT >= 28) ed1(25) else fd1(25)
                else -> {
                    val default = gr2()
                    if (!default.b) {
                        if (default.c) {
                            hm3.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }
                        default.a()
                        default.c = true
                    }
                    default
                }
            }
        }

        private fun createFromProjection(projection: Projection): Any {
            return a82.g(b64.PENDING)
        }

        /**
         * The callback itself becomes the held object.
         */
        private fun createFromCallback(callback: BooleanCallback): Any {
            val unusedDefault = n92.a
            return callback
        }
    }
}
