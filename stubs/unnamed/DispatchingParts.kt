// Stands in for the library parts DispatchingCallable's cases work on: Compose (modifier entries,
// text input, transitions, scatter sets, focus, text selection), AndroidX core (notification
// manager compat, permissions, activity options), camera-pipe (stream use cases, executors) and
// the futures of concurrent-futures (result to consumer). Each holds only what the cases read.
package unnamed

import android.app.ActivityOptions
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** StateFlowImpl's updateState: a value set when it still holds the expected one (null: any). */
class FlowState(initial: Any?) {
    val flow = MutableStateFlow(initial)
    var value: Any?
        get() = flow.value
        set(value) { flow.value = value }

    fun updateState(expect: Any?, update: Any?) = flow.compareAndSet(expect ?: flow.value, update)
}

/** A modifier element entry: its key, defaults and state. */
class ModifierEntry(val key: EntryKey, val defaults: Any, val state: EntryState)

object EntryDefaults {
    @JvmField val DEFAULT = Any()
}

class EntryState

/** A session whose listeners and entries the cases change. */
class SessionController(val isReadyCheck: () -> Boolean) {
    val listeners = mutableListOf<SessionListener>()
    val enabled = FlowState(true)
    val entries = FlowState(null)

    fun isReady() = isReadyCheck()
}

interface SessionListener

/** The text input session: submit sends the text. */
fun interface TextInputHandler {
    fun submit(text: String)
}

fun interface ValueResolver {
    fun resolve(key: ResolveKey): Any?
}

class ResolveKey(val name: String)

/** A transition that starts toward a target while active. */
class TransitionController {
    var active = false
    var target: TransitionTarget? = null

    fun start(target: TransitionTarget) {
        this.target = target
    }
}

class TransitionTarget

class UiEvent(val name: String)

class AtomicCounter(initial: Int) {
    private val count = AtomicInteger(initial)

    fun get() = count.get()
}

class RefCountedResource(val refCount: AtomicCounter)

fun interface ReleaseAction {
    fun invoke()
}

/** AndroidX's NotificationManagerCompat: whether the app's notifications are on. */
class NotificationPermissionHelper(context: Context) {
    val notificationManager: android.app.NotificationManager = context.getSystemService(android.app.NotificationManager::class.java)!!
}

/** AndroidX core's ContextCompat.checkSelfPermission. */
object ContextPermissions {
    /**
     * This stub asks the context directly. ContextCompat below API 33 answers POST_NOTIFICATIONS
     * from whether the app's notifications are enabled.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String) = context.checkSelfPermission(permission)
}

/** AndroidX core's ActivityOptionsCompat: background activity start allowed (API 34). */
object ActivityOptionsHelper {
    fun allowBackgroundStart(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}

/** A scatter set: its elements and metadata words (a byte below 0x80 marks a full slot). */
class SlotSet(val elements: Array<Any?>, val metadata: LongArray)

fun interface ScopeTracker {
    fun recordRead(value: Any?)
}

class PatternMatcher(val pattern: Pattern)

class PatternMatch(val matcher: Matcher, val input: CharSequence)

class FocusTarget

class InvalidationTracker {
    var invalidated = 0

    fun invalidate(scope: Any?, instance: Any?) {
        invalidated++
    }
}

class FocusScope(val tracker: InvalidationTracker?)

class FocusTargetState(var current: FocusTarget?, val targets: MutableList<FocusTarget>, val scope: FocusScope?)

/** A predicate on focus targets: the same target (kind 19). */
class TargetPredicate(val target: FocusTarget, val kind: Int) : (FocusTarget) -> Boolean {
    override fun invoke(other: FocusTarget) = other == target
}

object MutableListOps {
    fun <T> removeWhere(list: MutableList<T>, predicate: (T) -> Boolean) = list.removeAll(predicate)
}

/** camera-pipe's camera metadata: characteristics by key. */
class CameraMetadata(private val values: Map<CameraCharacteristics.Key<*>, Any?>) {
    fun get(key: CameraCharacteristics.Key<*>) = values[key]
}

class StreamConfig(val camera: Any?)

class StreamUseCase(val id: Long)

class StreamSpec(val useCase: StreamUseCase)

interface ListenerSource

class ListenerRegistration(val source: ListenerSource, val listener: Function1<*, *>)

/** The block launched for a subscriber: it is given the scope. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CallbackLaunchBlock(subscriber: Function1<*, *>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (subscriber as (Any?) -> Any?).invoke(this)
}

/** Packed offsets and sizes: x or width high, y or height low, as float bits. */
class PackedOffset(val packedValue: Long)

class PackedSize(val packedValue: Long)

enum class SelectionHandle { Cursor, SelectionStart, SelectionEnd }

class StyledText(val text: String)

class TextRange(val selection: Long)

fun interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

/** A laid-out paragraph: its lines' tops, bottoms and offsets. */
interface MultiParagraph {
    fun lineForOffset(offset: Int): Int
    fun lineTop(line: Int): Float
    fun lineBottom(line: Int): Float
}

interface ParagraphLayout {
    val multiParagraph: MultiParagraph
    fun lineLeft(line: Int): Float
    fun lineRight(line: Int): Float
}

interface LayoutResult {
    val layout: ParagraphLayout
    fun toLayoutPosition(position: Long): Long
}

class TextDelegate(val text: Any?)

class TextState(val textDelegate: TextDelegate, private val result: LayoutResult?) {
    fun layoutResult() = result
}

/** The text field's selection manager, as the magnifier centre reads it. */
class SelectionManager(
    private val drag: PackedOffset?, private val transformed: StyledText?, val draggingHandle: MutableState,
    private val value: TextRange, val textState: TextState?, val offsetMapping: OffsetMapping
) {
    fun dragPosition() = drag
    fun transformedText() = transformed
    fun currentValue() = value
}

interface ResultSource

class SuccessResult(val value: Any?)

fun interface ValueConsumer {
    fun accept(value: Any?)
}

/** camera-pipe's executor configuration: the camera executors, made on first need. */
class CameraExecutors(var executor: ExecutorService?)

class ExecutorConfig(val config: Any?)

enum class ResourceKind { THREAD }

/** Releases registered resources when closed. */
class ResourceRegistry {
    val released = mutableListOf<Pair<ResourceKind, () -> Unit>>()

    fun register(kind: ResourceKind, release: () -> Unit) {
        released += kind to release
    }
}

object ThreadNames {
    const val DEFAULT = "CXCP"

    fun named(prefix: String, name: String) = name.ifEmpty { prefix }
}

/** A thread factory of one priority and name. */
class PriorityThreadFactory(private val priority: Int, private val name: String) : ThreadFactory {
    override fun newThread(task: Runnable) = Thread({ android.os.Process.setThreadPriority(priority); task.run() }, name)
}
