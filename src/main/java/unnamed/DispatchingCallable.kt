/*
 * Defers one of many small, unrelated actions behind a single no-argument function type. A
 * DispatchingCallable stores a case number and two untyped arguments. invoke picks the branch by
 * that number, casts both arguments to the types that branch expects and runs it. The result is
 * Unit, a Boolean, a built object or null. No state is shared between cases or kept between calls
 * beyond the three constructor values, and every cast is unchecked until it fails with
 * ClassCastException, so callers must pair each case number with arguments of matching types.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import com.alritix.android.networkchat.NetworkContact
import com.alritix.android.networkchat.NetworkData
import com.alritix.android.networkchat.NetworkPayload
import com.alritix.android.nostr.LocationNotesManager
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch; any value
 * outside 0 through 27 reaches the else branch.
 */
class DispatchingCallable(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : () -> Any? {

    /**
     * This form always selects case 26 and passes the holder and consumer through as the two
     * arguments; the source argument is not stored.
     */
    constructor(source: ResultSource, first: ResultHolder, second: ValueConsumer) : this(26, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches that use return leave invoke directly with that value instead of yielding the
        // value of the when.
        return when (caseIndex) {
            0 -> {
                ModifierEntry(
                    firstArg as EntryKey,
                    EntryDefaults.DEFAULT,
                    secondArg as EntryState
                )
            }
            1 -> {
                val presenter = firstArg as SessionController
                val notification = secondArg as SessionListener
                presenter.listeners.remove(notification)
                Unit
            }
            2 -> {
                val pipelineConfigHolder = firstArg as SessionController
                val cameraIds = secondArg as LinkedHashMap<*, *>
                // The enabled value is cast to Boolean, so a non-Boolean value throws; the entries
                // state is replaced only when the flag is true and isReady passes, otherwise
                // nothing changes.
                if ((pipelineConfigHolder.enabled.value as Boolean) && pipelineConfigHolder.isReady()) {
                    val builder = pipelineConfigHolder.entries
                    builder.updateState(null, cameraIds)
                }
                Unit
            }
            3 -> {
                val callback = firstArg as (String) -> Any?
                val mutableState = secondArg as MutableValue
                // The callback receives the state's string as it stands when invoke runs, not when
                // the instance was built.
                callback.invoke(mutableState.value as String)
                Unit
            }
            4 -> {
                val scope = firstArg as TextInputHandler
                val callback = secondArg as String
                scope.submit(callback)
                Unit
            }
            5 -> {
                val scope = firstArg as ValueResolver
                scope.resolve(secondArg as ResolveKey)
            }
            6 -> {
                LocationNotesManager.notesFor(firstArg as NotesLocation, secondArg as String)
            }
            7 -> {
                val callback = firstArg as IntValueState
                val lifecycleChangeSubscriber = secondArg as (() -> Any?)?
                callback.setIntValue(0)
                lifecycleChangeSubscriber?.invoke()
                Unit
            }
            8 -> {
                val callback = firstArg as TransitionController
                val animation = secondArg as TransitionTarget
                // Returns false at once when the controller is inactive; start runs and true is
                // returned only for an active controller.
                if (!callback.active) {
                    return false
                }
                callback.start(animation)
                true
            }
            9 -> {
                val pool = firstArg as (ItemGroup, Boolean) -> Any?
                val imageBatch = secondArg as ItemGroup
                // The second argument tells the function whether the group has items; a group with
                // count 0 passes false.
                pool.invoke(imageBatch, imageBatch.count > 0)
                Unit
            }
            10 -> {
                val title = firstArg as Context
                val appArg = secondArg as String
                LinkHandler.open(title, appArg, true)
                Unit
            }
            11 -> {
                val callback = firstArg as NetworkChatManager
                val scope = (secondArg as ValueState).value as String
                // The state's value becomes the nickname, and the shared NicknameState.changed
                // flag is raised afterwards.
                callback.nickname = scope
                NicknameState.changed = true
                Unit
            }
            12 -> {
                val callback = firstArg as Context
                val state = secondArg as MutableValue
                // The mode is persisted as OFF before the state flips to false.
                ModePreferences.setMode(callback, ModeSetting.OFF)
                state.value = false
                Unit
            }
            13 -> {
                val callback = firstArg as PermissionRequester
                val context = secondArg as MutableValue
                // Below API 33 the notification permission cannot be requested at runtime, so a
                // message string is written into the state instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    callback.request("android.permission.POST_NOTIFICATIONS")
                } else {
                    context.value = "请在手机系统的应用通知设置中检查 Alritix 通知权限。"
                }
                Unit
            }
            14 -> {
                val metadata = firstArg as NetworkContact
                val callback = secondArg as NetworkChatManager
                val result = Unit
                // The owner's own key, an already blocked key and a list already holding 500
                // entries are each rejected by calling Failures.illegalArgument and returning
                // null. An already accepted contact returns Unit with no change.
                if (metadata.key == (callback.dataStore.state.value as NetworkData).owner) {
                    Failures.illegalArgument("Failed requirement.")
                    return null
                }
                val existingContact = (callback.dataStore.state.value as NetworkData).contacts.firstOrNull {
                    it.key == metadata.key
                }
                if (existingContact?.status == "accepted") {
                    return result
                }
                if (existingContact?.status == "blocked") {
                    Failures.illegalArgument("Failed requirement.")
                    return null
                }
                // This limit is checked before any duplicate is removed, so a full list of 500
                // that already holds the same key as pending is still rejected.
                if ((callback.dataStore.state.value as NetworkData).contacts.size >= 500) {
                    Failures.illegalArgument("Failed requirement.")
                    return null
                }
                val currentData = callback.dataStore.state.value as NetworkData
                val allContacts = (callback.dataStore.state.value as NetworkData).contacts
                // Any existing entry with the same key, such as a pending one, is dropped and the
                // new contact appended at the end, so contacts [A pending, B] plus A become [B,
                // A].
                val newContactList = ArrayList<NetworkContact>()
                for (contact in allContacts) {
                    if (contact.key != metadata.key) {
                        newContactList.add(contact)
                    }
                }
                callback.updateData(
                    currentData.copy(
                        contacts = newContactList + metadata
                    )
                )
                // The request payload is sent only after the stored data is updated, carrying the
                // local nickname cut by StringHelpers.truncate with limit 64.
                callback.send(
                    metadata.key,
                    NetworkPayload(
                        type = "request",
                        nickname = StringHelpers.truncate(64, callback.nickname)
                    )
                )
                result
            }
            15 -> {
                val callback = firstArg as (UiEvent) -> Any?
                val context = secondArg as UiEvent
                callback.invoke(context)
                Unit
            }
            16 -> {
                val callback = firstArg as RefCountedResource
                val block = secondArg as ReleaseAction
                // The release action runs only when the counter reads exactly 0; any other count
                // leaves the resource untouched.
                if ((callback.refCount as AtomicCounter).get() == 0) {
                    block.invoke()
                }
                Unit
            }
            17 -> {
                val callback = firstArg as NotificationPermissionHelper
                val array = secondArg as Context
                // The result is true only when notifications are enabled and, from API 33, the
                // POST_NOTIFICATIONS check returns 0; earlier versions skip the permission check.
                if (!callback.notificationManager.areNotificationsEnabled()) {
                    return false
                }
                if (Build.VERSION.SDK_INT >= 33 &&
                    ContextPermissions.checkSelfPermission(array, "android.permission.POST_NOTIFICATIONS") != 0
                ) {
                    false
                } else {
                    true
                }
            }
            18 -> {
                val map = firstArg as SlotSet
                val key = secondArg as ScopeTracker
                val value = map.elements
                val group = map.metadata
                var index = 0
                // lastGroupIndex is the final metadata word visited; with fewer than two words the
                // loop never runs.
                val lastGroupIndex = group.size - 2
                // Each metadata word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
                if (lastGroupIndex >= 0) {
                    while (true) {
                        var maskedValue = group[index]
                        // Words that fail this mask test are skipped without visiting any of their
                        // slots.
                        if (((maskedValue.inv() shl 7) and maskedValue and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Before the last word, (index - lastGroupIndex) is negative, its
                            // inverse is non-negative and the shift gives 0, so 8 slots are read.
                            // At the last word the difference is 0, the inverse is -1, the shift
                            // gives 1 and only 7 slots are read.
                            val chunk = 8 - ((index - lastGroupIndex).inv() ushr 31)
                            for (chunkIndex in 0 until chunk) {
                                if ((255L and maskedValue) < 128L) {
                                    // Each slot's element sits at index * 8 + chunkIndex, so word
                                    // 2, byte 3 maps to element 19; the shift below moves the next
                                    // slot byte into the low bits.
                                    key.recordRead(value[(index shl 3) + chunkIndex])
                                }
                                maskedValue = maskedValue shr 8
                            }
                            // Only the last word yields fewer than 8 slots, so this break ends the
                            // scan right after it.
                            if (chunk != 8) {
                                break
                            }
                        }
                        if (index != lastGroupIndex) {
                            index++
                        } else {
                            break
                        }
                    }
                }
                Unit
            }
            19 -> {
                val matcher = firstArg as PatternMatcher
                val token = secondArg as CharSequence
                val result = matcher.pattern.matcher(token)
                // Searching from position 0 finds the first match anywhere in the token, not only
                // at its start; no match gives null.
                if (result.find(0)) {
                    PatternMatch(result, token)
                } else {
                    null
                }
            }
            20 -> {
                val presenter = firstArg as FocusTarget
                val state = secondArg as FocusTargetState
                // Nothing happens when the target is already current. Otherwise matching targets
                // are removed and, when both the scope and its tracker exist, the tracker is
                // invalidated.
                if (presenter != state.current) {
                    MutableListOps.removeWhere(state.targets, TargetPredicate(presenter, 19))
                    val receiver = state.scope
                    if (receiver != null) {
                        receiver.tracker?.invalidate(receiver, null)
                    }
                }
                Unit
            }
            21 -> {
                val characteristics = firstArg as StreamConfig
                val availabilityList = secondArg as List<*>
                val cameraCharacteristics = characteristics.camera
                val androidVersion = Build.VERSION.SDK_INT
                // The stream use case key exists only from API 33, so older versions report false.
                if (androidVersion < 33) {
                    false
                } else {
                    val availableUseCases =
                        (cameraCharacteristics as CameraMetadata).get(
                            CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
                        ) as LongArray?
                    if (availableUseCases == null || availableUseCases.isEmpty()) {
                        // A camera that lists no use cases also gives false.
                        false
                    } else {
                        val useCasesSet = HashSet<Long>()
                        for (value in availableUseCases) {
                            useCasesSet.add(value)
                        }
                        // Every requested stream's use case must be supported by the camera.
                        var allUseCasesAvailable = true
                        // Example: supported {1, 3} with requested use cases 1 and 3 gives true,
                        // while 1 and 2 stops at 2 and gives false; an empty request list gives
                        // true.
                        for (item in availabilityList) {
                            if (!useCasesSet.contains((item as StreamSpec).useCase.id)) {
                                allUseCasesAvailable = false
                                break
                            }
                        }
                        allUseCasesAvailable
                    }
                }
            }
            22 -> {
                val callback = firstArg as ListenerSource
                val subscriber = secondArg as Function1<*, *>
                ListenerRegistration(callback, subscriber)
            }
            23 -> {
                val context = firstArg as Context
                val classification = secondArg as TextClassification
                val text = classification.text
                // A null text uses request code 0, otherwise its hash code, so classifications
                // with equal text share one request code.
                val requestCode = if (text != null) text.hashCode() else 0
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    classification.intent,
                    67108864 or 134217728
                )
                // From API 34 the intent is sent with options built by
                // ActivityOptionsHelper.allowBackgroundStart, and a cancelled PendingIntent is
                // only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (error: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $error"
                        )
                    }
                } else {
                    // This send has no catch, so a PendingIntent.CanceledException reaches the
                    // caller of invoke.
                    pendingIntent.send()
                }
                Unit
            }
            24 -> {
                val callback = firstArg as CoroutineScope
                val subscriber = secondArg as Function1<*, *>
                // UNDISPATCHED runs the block on the calling thread until its first suspension
                // point, before launch returns.
                callback.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CallbackLaunchBlock(subscriber, null, 0)
                )
                Unit
            }
            25 -> {
                val callback = firstArg as SelectionManager
                // offset holds the packed size value; 0 turns off the distance check below.
                val offset = ((secondArg as MutableValue).value as PackedSize).packedValue
                val frameInfo = callback.dragPosition()
                // Unspecified offset unless a magnifier center can be computed for the dragged handle.
                var packedCenter = 9205357640488583168L
                if (frameInfo != null) {
                    val resultOffset = frameInfo.packedValue
                    val magnifierState = callback.transformedText()
                    if (magnifierState != null && magnifierState.text.length != 0) {
                        // With no dragged handle, empty text or any missing layout piece, the
                        // unspecified offset set above is returned.
                        val panZoomLock = callback.draggingHandle.value as SelectionHandle?
                        if (panZoomLock != null) {
                            // Cursor and SelectionStart take the high 32 bits of the packed
                            // selection, SelectionEnd the low 32 bits.
                            val contentSize = when (panZoomLock) {
                                SelectionHandle.Cursor, SelectionHandle.SelectionStart ->
                                    callback.currentValue().selection shr 32
                                SelectionHandle.SelectionEnd ->
                                    callback.currentValue().selection and 0xFFFFFFFFL
                            }.toInt()
                            val transformer = callback.textState
                            if (transformer != null) {
                                val magnifier = transformer.layoutResult()
                                if (magnifier != null) {
                                    val state = callback.textState
                                    if (state != null) {
                                        val imageBitmap = state.textDelegate.text as StyledText?
                                        if (imageBitmap != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to its length, so offset 12 on a
                                            // 10-character text becomes 10.
                                            val boundedContentSize = callback.offsetMapping
                                                .originalToTransformed(contentSize)
                                                .coerceIn(0, imageBitmap.text.length)
                                            // The drag position's layout x is the float stored in
                                            // the high 32 bits.
                                            val initialPoint = java.lang.Float.intBitsToFloat(
                                                (magnifier.toLayoutPosition(resultOffset) shr 32).toInt()
                                            )
                                            val screen = magnifier.layout
                                            val viewport = screen.multiParagraph
                                            val frameIndex = viewport.lineForOffset(boundedContentSize)
                                            val lineLeft = screen.lineLeft(frameIndex)
                                            val lineRight = screen.lineRight(frameIndex)
                                            // The x is clamped between the line's edges, whichever
                                            // is smaller; for example left 5, right 100 and x 120
                                            // give 100.
                                            val currentPoint = initialPoint.coerceIn(
                                                Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight)
                                            )
                                            // The center stays unspecified if the clamped x moved
                                            // more than half of the packed size's high 32 bits
                                            // read as an Int. For example, x 120 clamped to 100
                                            // drifts 20, so a half of 10 rejects it.
                                            if (offset == 0L ||
                                                !(Math.abs(initialPoint - currentPoint) > (offset shr 32).toInt() / 2)
                                            ) {
                                                val top = viewport.lineTop(frameIndex)
                                                // The vertical center is the line's midpoint, so top
                                                // 10 and bottom 30 give 20.
                                                val center = (viewport.lineBottom(frameIndex) - top) / 2f + top
                                                // x goes into the high 32 bits and y into the low 32
                                                // bits, both as raw float bits.
                                                packedCenter =
                                                    (java.lang.Float.floatToRawIntBits(currentPoint).toLong() shl 32) or
                                                        (java.lang.Float.floatToRawIntBits(center).toLong() and 0xFFFFFFFFL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(packedCenter)
            }
            26 -> {
                val value = firstArg as ResultHolder
                val id = secondArg as ValueConsumer
                val cameraState = value.result
                // Only a SuccessResult is forwarded, and other results do nothing; an
                // IllegalArgumentException thrown by accept is swallowed.
                if (cameraState is SuccessResult) {
                    try {
                        id.accept(cameraState.value)
                    } catch (error: IllegalArgumentException) {
                    }
                }
                Unit
            }
            27 -> {
                val key = firstArg as ExecutorConfig
                val context = secondArg as ResourceRegistry
                val result = key.config as CameraExecutors
                // An existing executor is returned as is. Otherwise a single-thread pool is built
                // with a PriorityThreadFactory given -3 and the ThreadNames tag, and its shutdown
                // is registered as a THREAD resource before the pool is returned.
                result.executor ?: run {
                    val tag = ThreadNames.named(ThreadNames.DEFAULT, "CXCP-Camera-E")
                    val factory = PriorityThreadFactory(-3, tag)
                    val executorService = Executors.newFixedThreadPool(1, factory)
                    context.register(
                        ResourceKind.THREAD,
                        { executorService.shutdown() }
                    )
                    return executorService
                }
            }
            else -> {
                val key = firstArg as ChatController
                val kind = (secondArg as MutableValue).value as String
                val userInfoState = key.verification
                val markersState = userInfoState.verifiedFingerprints
                val markerCache = userInfoState.fingerprintResolver()
                // If the string resolves to no fingerprint nothing changes; otherwise the identity
                // store is told the fingerprint is not verified and it is dropped from the
                // verified set.
                val existingToken = markerCache.resolve(kind)
                if (existingToken != null) {
                    val cameraState = userInfoState.identityStore
                    cameraState.setVerifiedFingerprint(existingToken, false)
                    // A mutable copy is built and passed to updateState, so the previous set
                    // object is not changed in place.
                    val resultItems = (markersState.value as Iterable<*>).toMutableSet()
                    resultItems.remove(existingToken)
                    markersState.updateState(null, resultItems)
                }
                Unit
            }
        }
    }
}
