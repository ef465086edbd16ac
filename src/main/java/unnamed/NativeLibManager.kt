/*
 * Wraps the start-up of the bundled Tor. The one shared instance starts it and records each
 * bootstrap percentage, and callers block until progress reaches 100 or their wait times out.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import tor.Tor

/**
 * Starts the bundled Tor once and tells when it has bootstrapped.
 */
class NativeLibManager private constructor() {
    private val ready = CountDownLatch(1)

    init {
        Tor.start { percent ->
            progress.value = percent
            // Counting down more than once is harmless, so later reports of 100 change nothing.
            if (percent >= 100) ready.countDown()
        }
    }

    /** Blocks up to timeoutMillis; true once Tor is ready, or at once with the direct connection on. */
    fun awaitReady(timeoutMillis: Long) = NetworkNodes.current().settingsFlow.value || ready.await(timeoutMillis, TimeUnit.MILLISECONDS)

    companion object {
        /** Tor's bootstrap progress in percent; -1 until it is started. */
        @JvmField
        val progress = kotlinx.coroutines.flow.MutableStateFlow(-1)

        private val shared by lazy { NativeLibManager() }

        fun getInstance() = shared
    }
}
