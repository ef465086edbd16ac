/*
 * Drives the update card from one ModelState flow. check fetches the feed on the IO dispatcher,
 * parses it into a release, and derives the status from the installed version and whether the
 * release file is already kept under files/updates. download streams the file to a .part file with
 * percent progress and renames it when done; stop cancels the job, which deletes the part and
 * recomputes the status. statusOf records the release that download, delete and install act on,
 * and every action returns at once until start has set the context.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.alritix.android.R
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The update card's state: what is known of the newest release, the offer, the progress and the dialogs. */
data class ModelState(
    @JvmField val status: StatusMessage = ModelChecking,
    @JvmField val offer: OfferState = OfferState.NONE,
    @JvmField val progress: Int = 0,
    @JvmField val promptVisible: Boolean = false,
    @JvmField val noticeVisible: Boolean = false,
)

/**
 * Every status the card can show; because the class is sealed, a when over it can be exhaustive.
 */
sealed class StatusMessage

/**
 * The status while the feed is being fetched, and the starting value of every fresh ModelState.
 */
object ModelChecking : StatusMessage()

/** The app is up to date and no release file is kept. */
object ModelMissing : StatusMessage()

/** A release newer than the app (or the one installed from a kept file): its version, size in KB and file state. */
class ModelReady(
    @JvmField val name: String,
    @JvmField val size: Int,
    @JvmField val installState: InstallState,
    @JvmField val architecture: Architecture,
) : StatusMessage()

/**
 * A download of target in progress: Connecting before the connection opens, and Transferring after
 * each chunk is read.
 */
class ModelTransfer(@JvmField val target: ModelReady, @JvmField val phase: TransferStatus) : StatusMessage()

/** The feed could not be reached, or names no release file for this app: reason is a string id. */
class ModelUnavailable(@JvmField val reason: Int, @JvmField val detail: String) : StatusMessage()

/** The feed or the download answered with an error: reason is a string id. */
class ModelError(@JvmField val reason: Int) : StatusMessage()

/**
 * NONE stands for no offer and is the default offer of every ModelState.
 */
open class OfferState {
    companion object {
        @JvmField val NONE = OfferState()
    }
}

/** A newer release that can be downloaded; valid while its file is not kept yet. */
class ModelOffer(@JvmField val valid: Boolean, @JvmField val version: String, @JvmField val fileName: String, @JvmField val size: Int) : OfferState()

/**
 * INSTALLED is chosen when the release file is kept but the release is not newer than the running
 * app.
 */
enum class InstallState { AVAILABLE, DOWNLOADED, INSTALLED }

/**
 * Only the first supported ABI decides: ARM64 when it is arm64-v8a.
 */
enum class Architecture { ARM64, OTHER }

enum class TransferStatus { Connecting, Transferring }

/**
 * Checks the release feed for a newer version of the app, downloads its release file with progress
 * (stoppable), hands it to the package installer, and deletes it.
 */
class AppViewModel : ViewModel() {
    /**
     * Only this view model writes the state; the UI reads it through uiState, a read-only view of
     * the same flow.
     */
    private val state = MutableStateFlow(ModelState())
    @JvmField val uiState: StateFlow<ModelState> = state
    /**
     * The SupervisorJob keeps one failed job from cancelling the scope, so later checks and
     * downloads can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var context: Context? = null
    /**
     * Written by statusOf on a background dispatcher and read by download, delete and install on
     * the caller's thread, so writes must be visible across threads.
     */
    @Volatile
    private var release: GitHubRelease? = null
    /**
     * The latest check or download job; check and stop cancel through it.
     */
    private var work: Job? = null

    /** The first check, when the card is shown. */
    fun start(context: Context) {
        // Only the first call stores the context and checks; later calls, such as showing the card
        // again, do nothing.
        if (this.context == null) {
            // The application context is kept, not the screen's, since the view model outlives the
            // screen.
            this.context = context.applicationContext
            check()
        }
    }

    fun check() {
        // Returns at once until start has set the context.
        val context = context ?: return
        // Cancels a previous check or download so two jobs do not write the state together. A
        // cancelled download deletes its part file in its own handler.
        work?.cancel()
        // Resets to the checking status with no offer, zero progress and both dialogs closed.
        state.value = ModelState()
        work = scope.launch {
            state.value = try {
                // Only the network read runs on IO; parsing and the version comparison continue on
                // the Default dispatcher.
                val body = withContext(Dispatchers.IO) { fetch(URL(feedUrl())) }
                statusOf(context, ChatUiHelpers.parseRelease(body))
            } catch (e: FeedError) {
                // FeedError is itself an IOException, so this branch must come first to show a
                // feed error instead of offline.
                ModelState(ModelError(R.string.update_reason_feed))
            } catch (e: IOException) {
                // An exception without a message shows its class name instead, such as
                // UnknownHostException.
                ModelState(ModelUnavailable(R.string.update_reason_offline, e.message ?: e.javaClass.simpleName))
            }
        }
    }

    /**
     * Stores found as the release the other actions use, even when it is null.
     */
    private fun statusOf(context: Context, found: GitHubRelease?): ModelState {
        release = found
        // Null means the feed named no release file; the address of the feed is shown as the
        // detail.
        if (found == null) return ModelState(ModelUnavailable(R.string.update_reason_no_file, feedUrl()))
        // A missing versionName is compared as "0".
        val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"
        val kept = file(context, found).exists()
        // Rounds the byte size up to whole KB: 1 gives 1, 1024 gives 1, 1025 gives 2, and 0 gives
        // 0.
        val size = ((found.size + 1023) / 1024).toInt()
        // When the release is not newer, no offer is made: a kept file gives INSTALLED, and no
        // file gives ModelMissing.
        if (!ChatUiHelpers.isVersionNewer(current, found.version)) {
            return ModelState(if (kept) ready(found, InstallState.INSTALLED) else ModelMissing)
        }
        // When the release is newer, the offer is valid only while no file is kept; once the file
        // is kept the status is DOWNLOADED.
        return ModelState(ready(found, if (kept) InstallState.DOWNLOADED else InstallState.AVAILABLE),
            ModelOffer(!kept, found.version, found.name, size))
    }

    /**
     * The size is rounded up to KB as in statusOf, and the architecture comes from the first
     * supported ABI.
     */
    private fun ready(found: GitHubRelease, install: InstallState) = ModelReady(
        found.version, ((found.size + 1023) / 1024).toInt(), install,
        if (Build.SUPPORTED_ABIS.firstOrNull() == "arm64-v8a") Architecture.ARM64 else Architecture.OTHER)

    fun showPrompt() {
        state.value = state.value.copy(promptVisible = true)
    }

    fun dismissPrompt() {
        state.value = state.value.copy(promptVisible = false)
    }

    fun dismissNotice() {
        state.value = state.value.copy(noticeVisible = false)
    }

    /** Downloads the offered release file; progress goes from 0 to 100, and stop() ends it. */
    fun download() {
        // Does nothing before start, or before a check has recorded a release.
        val context = context ?: return
        val found = release ?: return
        // During the transfer the target always shows as AVAILABLE, whatever the state of its
        // file.
        val target = ready(found, InstallState.AVAILABLE)
        val file = file(context, found)
        // Closes the prompt and starts at 0 percent in the Connecting phase.
        state.value = state.value.copy(status = ModelTransfer(target, TransferStatus.Connecting), progress = 0, promptVisible = false)
        work = scope.launch {
            // Writing under a .part name means an unfinished download never counts as kept,
            // because statusOf checks only the final name.
            val part = File(file.path + ".part")
            try {
                withContext(Dispatchers.IO) {
                    val connection = open(URL(found.url))
                    // The feed's size is used when it is known; otherwise Content-Length is used,
                    // which is -1 when the server gives none.
                    val total = if (found.size > 0) found.size else connection.contentLengthLong
                    // Creates files/updates on the first download.
                    file.parentFile!!.mkdirs()
                    connection.inputStream.use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                // Throws CancellationException once the job is cancelled, so
                                // stop() ends the loop within one 8 KB read.
                                ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // 4096 of 10000 bytes gives 40. The value is capped at 100 if more
                                // bytes arrive than the size said, and stays 0 when the size is
                                // unknown.
                                val percent = if (total > 0) (done * 100 / total).toInt().coerceAtMost(100) else 0
                                // The state is set after every chunk, so progress updates as often
                                // as reads return.
                                state.value = state.value.copy(status = ModelTransfer(target, TransferStatus.Transferring), progress = percent)
                            }
                        }
                    }
                    // renameTo signals failure only by returning false; throwing here sends that
                    // case to the error branch.
                    if (!part.renameTo(file)) throw IOException("cannot keep " + file.name)
                }
                // Recomputed from the now-kept file, the status shows DOWNLOADED, the offer is no
                // longer valid, and the notice opens.
                state.value = statusOf(context, found).copy(progress = 100, noticeVisible = true)
            } catch (e: CancellationException) {
                // On stop, the partial file is deleted and the status is recomputed, which offers
                // the release again.
                part.delete()
                state.value = statusOf(context, found)
                // Rethrown so the coroutine still ends as cancelled.
                throw e
            } catch (e: IOException) {
                part.delete()
                // Any HTTP, read, write or rename error shows the download error, and the offer
                // returns to NONE.
                state.value = ModelState(ModelError(R.string.update_reason_download))
            }
        }
    }

    /** Stops the download; the partial file is dropped and the release is offered again. */
    fun stop() {
        // Cancelling a download lands in its CancellationException branch, which cleans up.
        work?.cancel()
    }

    /** Deletes the kept release file. */
    fun delete() {
        val context = context ?: return
        val found = release ?: return
        // The status is then recomputed from whether the file still exists.
        file(context, found).delete()
        state.value = statusOf(context, found)
    }

    /** Hands the kept release file to the package installer. */
    fun install() {
        val context = context ?: return
        val found = release ?: return
        // The notice shown after a download closes before the installer opens.
        dismissNotice()
        // ACTION_VIEW with the package-archive type asks the system to open its installer.
        // NEW_TASK is needed because the call is made from the application context, not from an
        // activity.
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
            .setDataAndType(android.net.Uri.fromFile(file(context, found)), "application/vnd.android.package-archive")
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    override fun onCleared() {
        // Cancelling the scope ends any running check or download once the view model is cleared.
        scope.cancel()
    }

    /**
     * Carries the HTTP status code in its message, for example "HTTP 404".
     */
    private class FeedError(code: Int) : IOException("HTTP $code")

    companion object {
        /** The release feed; the alritix.releases setting points it elsewhere (the stand-in in tests). */
        fun feedUrl(): String = System.getProperty("alritix.releases", "https://api.github.com/repos/alritix/alritix-android/releases/latest")

        /**
         * Each release is kept under its own file name in files/updates, so whether it is kept is
         * judged by that name alone.
         */
        private fun file(context: Context, release: GitHubRelease) = File(File(context.filesDir, "updates"), release.name)

        private fun open(url: URL): HttpURLConnection {
            val connection = url.openConnection() as HttpURLConnection
            // Connecting gives up after 15 s and a stalled read after 30 s; both raise an
            // IOException.
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            // Reading responseCode sends the request. Any status outside 200 to 299, such as 404,
            // throws FeedError before the body is read.
            if (connection.responseCode !in 200..299) throw FeedError(connection.responseCode)
            return connection
        }

        /**
         * Reads the whole feed body into memory and decodes it as UTF-8.
         */
        private fun fetch(url: URL) = open(url).inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
