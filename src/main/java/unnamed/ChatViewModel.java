/*
 * Runs the main chat as the mesh's delegate and as the sink for command output. Incoming mesh
 * messages, peer lists and geohash events become new values for ChatState's flows, mostly by
 * copying and replacing a collection. Outgoing text goes to the command processor, an open private
 * chat, the selected geohash channel or the mesh. start() restores saved private chats, registers
 * with the mesh and launches the sync coroutines in one supervised scope, and stop() tears these
 * down. A geohash channel's list is rebuilt whole from the background runtime's event map merged
 * with locally shown notices.
 */
package unnamed;

import android.content.Context;
import com.alritix.android.identity.SecureIdentityStateManager;
import com.alritix.android.nostr.GeohashRepository;
import com.alritix.android.nostr.NostrBackgroundRuntime;
import com.alritix.android.nostr.NostrEvent;
import com.alritix.android.nostr.NostrIdentity;
import com.alritix.android.nostr.NostrRelayManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

/**
 * The main chat: the mesh timeline and named channels, private chats over the mesh, the
 * selected geohash channel, commands and drafts. The parts the screens reach under other names
 * (services, uiState, chatState, channelManager, geohashViewModel) are this view model and its
 * state.
 */
public final class ChatViewModel extends GeohashViewModel implements MeshService.Delegate, MessageSink {
    public final MeshService meshService;
    /**
     * state, chatState and uiState are one object, so a write through any of them is seen by all.
     */
    public final ChatState state;
    public final ChatState chatState;
    public final ChatState uiState;
    public final ds3 selectedChannel;
    public final ds3 selectedLocationChannel;
    public final ds3 geohashPeople;
    /**
     * These self-references let screens that expect separate services reach this one object.
     */
    public final GeohashViewModel geohashViewModel = this;
    public final ChatViewModel services = this;
    public final ChatViewModel channelManager = this;
    public final MessageSink sink = this;
    public final CommandProcessor commandProcessor;
    public final FingerprintManager fingerprintManager;
    public final FingerprintVerification verification;
    public final PrivateMessageQueue pendingMessages;
    public final ConversationRepository conversations;
    /**
     * Built on first use, not in the constructor.
     */
    public final Lazy identityStateManager;
    /** Unsent input per input key (the mesh, a channel or a private chat). */
    public final Map<String, String> drafts = new ConcurrentHashMap<>();
    /**
     * A SupervisorJob keeps one failing sync coroutine from cancelling the others, and stop()
     * cancels the whole scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(MainLooperDispatcher.INSTANCE));
    /**
     * Set true by sync(). Volatile, so other threads see the write.
     */
    public volatile boolean isSyncing;
    /** Peers in range whose arrival was shown. */
    public final Set<String> connectedNoticed = ConcurrentHashMap.newKeySet();
    /**
     * Counts the runtime DM list entries already handled; onGeohashDms starts reading at this
     * index.
     */
    private int geohashDmsSeen;
    /** The presence published in the selected geohash channel, cancelled when the channel changes. */
    private java.util.concurrent.Future<?> presence;
    /** System messages shown in a geohash channel, per cell, in the order they came. */
    private final Map<String, List<AlritixMessage>> geohashNotices = new ConcurrentHashMap<>();

    public ChatViewModel(Context application, MeshService meshService) {
        super(application);
        this.meshService = meshService;
        // nickname is the flow inherited from GeohashViewModel, so the chat state and the parent
        // share it.
        state = new ChatState(nickname);
        chatState = state;
        uiState = state;
        selectedChannel = state.selectedLocationChannel;
        selectedLocationChannel = state.selectedLocationChannel;
        geohashPeople = new ds3(repository.people);
        commandProcessor = new CommandProcessor(this, state);
        fingerprintManager = meshService.fingerprints;
        verification = new FingerprintVerification(application, fingerprintManager);
        pendingMessages = new PrivateMessageQueue(meshService);
        conversations = new ConversationRepository(application);
        identityStateManager = LazyKt.lazy(() -> new SecureIdentityStateManager(application));
    }

    /** Restores the private chats, joins the mesh and starts mirroring state into the view. */
    public void start() {
        // Rows arrive through the callback, and restoreConversations fills both the chat map and
        // the unread set from them.
        conversations.restore(rows -> {
            restoreConversations((List<ConversationRow>) rows);
            return Unit.INSTANCE;
        });
        // Geohash DMs already received went to the database with an earlier view model.
        geohashDmsSeen = NostrBackgroundRuntime.INSTANCE.getDms().getValue().size();
        meshService.nickname = state.getNickname();
        meshService.delegate = this;
        // Launches sync kinds 0 through 7; kind 8 is left for sync().
        for (int kind = 0; kind < 8; kind++) {
            launch(new ChatSyncLambda(this, null, kind));
        }
    }

    public void stop() {
        // Stops publishing presence first, then cancels the coroutines, stops the mesh and closes
        // the database.
        followPresence(null);
        CoroutineScopeKt.cancel(scope, null);
        meshService.stopServices();
        ((ConversationDao) conversations.dao).close();
    }

    private void launch(kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void setNickname(String name) {
        super.setNickname(name);
        meshService.setNickname(name);
    }

    public void onInputChanged(String key, String text) {
        // Empty text removes the key, so drafts only ever holds non-empty input.
        if (text.isEmpty()) {
            drafts.remove(key);
        } else {
            drafts.put(key, text);
        }
    }

    /**
     * Sends to where the chat is: a /command, the open private chat, the selected geohash channel
     * or the mesh (its current named channel). Blank text sends nothing.
     */
    public void sendMessage(String content, kotlin.jvm.functions.Function0 onSent) {
        // The text is trimmed first, so "  hi " is sent as "hi". Text of only spaces returns
        // before anything runs, including onSent.
        String text = content.trim();
        if (text.isEmpty()) {
            return;
        }
        // The command check comes first, so "/msg" typed in an open private chat goes to the
        // command processor, not the peer.
        if (text.startsWith("/")) {
            commandProcessor.process(text);
        } else if (state.getSelectedPrivatePeer() != null) {
            sendPrivateMessage(text, state.getSelectedPrivatePeer());
        } else {
            sendToChannel(text);
        }
        // Called once after any non-blank send, whichever route it took.
        if (onSent != null) {
            onSent.invoke();
        }
    }

    public void runCommand(String command, Function1 onDone) {
        commandProcessor.process(command);
        // Runs after process returns, always with null.
        onDone.invoke(null);
    }

    /** Sends to the selected channel: the geohash one, or the mesh and its named channel. */
    public void sendToChannel(String text) {
        Object channel = state.state.getValue();
        if (channel instanceof GeohashMode) {
            sendGeohashMessage(text, ((GeohashMode) channel).channel.geohash);
            return;
        }
        String named = state.getCurrentChannel();
        // The message carries the mesh's own peer id and the named channel, which is null when
        // none is set. Its id is reused for the mesh send, so both refer to one message.
        AlritixMessage message = new AlritixMessage(null, state.getNickname(), text, null, new Date(), false, null, false,
                null, meshService.myPeerID, null, named, null, false, null, null, null, 1);
        meshService.sendMessage(message.id, text, named);
        // Shown locally right after the send call, whatever that call did.
        show(message);
    }

    /** The mesh runs while Bluetooth is on. */
    public void onBluetoothStatus(BluetoothStatus status) {
        // Starts only when the mesh is not running and stops only when it is, so a repeated status
        // causes no restart. A null status changes nothing.
        if (status == BluetoothStatus.ENABLED && !meshService.running) {
            meshService.startServices();
        } else if (status != null && status != BluetoothStatus.ENABLED && meshService.running) {
            meshService.stopServices();
        }
    }

    /** Shows a geohash channel and follows its events. */
    public void selectLocationChannel(String geohash) {
        // Clears the previous cell's people and names before the new cell's events are read.
        repository.clear();
        state.selectedPrivatePeer.setValue(null);
        // leave() must run before the state changes, because it reads the current channel to learn
        // which cell to close.
        leave(new GeohashMode(new GeohashChannel(geohash)));
        state.state.setValue(new GeohashMode(new GeohashChannel(geohash)));
        NostrBackgroundRuntime.INSTANCE.subscribeGeohash(geohash);
        followPresence(geohash);
        // Builds the message list at once from events already held, instead of waiting for the
        // next update.
        onGeohashEvents(NostrBackgroundRuntime.INSTANCE.getEvents().getValue());
    }

    public void selectMesh() {
        leave(MeshMode.INSTANCE);
        state.state.setValue(MeshMode.INSTANCE);
        // Also stops publishing presence. The geohash repository is not cleared here.
        followPresence(null);
    }

    /** Leaving a cell for another channel closes the cell's subscriptions at the relay (its channel's, its notes'): those whose #g covers it. */
    private void leave(Object next) {
        Object channel = state.state.getValue();
        NostrRelayManager relays = NostrBackgroundRuntime.INSTANCE.getRelays();
        // Nothing is closed when the current channel is the mesh, when no relay manager exists, or
        // when the next channel equals the current one.
        if (channel instanceof GeohashMode && relays != null && !channel.equals(next)) {
            Set<String> cell = Collections.singleton(((GeohashMode) channel).channel.geohash);
            // Runs on the relay manager's executor, not the caller's thread.
            relays.getExecutor().execute(() -> relays.closeSubscriptionsFor(cell, Collections.singletonList("#g")));
        }
    }

    /**
     * Synchronized, so two channel changes cannot interleave their cancel and replace steps.
     */
    private synchronized void followPresence(String geohash) {
        if (presence != null) {
            // cancel(false) lets a run in progress finish but stops further runs. A null geohash
            // leaves no presence task.
            presence.cancel(false);
        }
        presence = geohash == null ? null : NostrBackgroundRuntime.INSTANCE.startPresenceScheduler(geohash);
    }

    /** The selected geohash channel's events: its people, and its messages but the blocked ones'. */
    public void onGeohashEvents(Map events) {
        Object channel = state.state.getValue();
        if (!(channel instanceof GeohashMode)) {
            return;
        }
        String geohash = ((GeohashMode) channel).channel.geohash;
        // Notices are kept in arrival order, which the merge below relies on.
        List<AlritixMessage> notices = geohashNotices.getOrDefault(geohash, Collections.emptyList());
        int notice = 0;
        List<AlritixMessage> list = new ArrayList<>();
        for (NostrEvent event : (List<NostrEvent>) events.getOrDefault(geohash, Collections.emptyList())) {
            // The cell's notices stand among its events by the time they came.
            while (notice < notices.size() && notices.get(notice).timestamp.getTime() < event.getCreatedAt() * 1000L) {
                list.add(notices.get(notice++));
            }
            // A presence event carries no nickname: the one already known stays.
            String nick = repository.nicknames.getOrDefault(event.getPubkey(), "anon");
            for (List<String> tag : event.getTags()) {
                // When several "n" tags are present, the last one wins.
                if (tag.size() > 1 && tag.get(0).equals("n")) {
                    nick = tag.get(1);
                }
            }
            // Every event's author is recorded, including blocked ones and non-message kinds; only
            // the message list is filtered.
            repository.recordParticipant(event.getPubkey(), nick);
            if (event.getKind() == NostrBackgroundRuntime.GEOHASH_KIND && !blockedUsers.users.contains(event.getPubkey())) {
                list.add(message(GeohashRepository.displayName(event.getPubkey(), nick), event.getContent(),
                        "nostr:" + event.getPubkey().substring(0, 16), false));
            }
        }
        // Notices newer than every event go at the end.
        list.addAll(notices.subList(notice, notices.size()));
        state.geohashMessages.setValue(list);
    }

    /** Geohash DMs the background runtime opened with this app's key, each once. */
    public void onGeohashDms(List dms) {
        NostrIdentity runtime = NostrBackgroundRuntime.INSTANCE.getIdentity();
        // DMs the runtime opened with a different key than this view model's identity are ignored,
        // and none is counted as seen.
        if (runtime == null || !runtime.getPublicKeyHex().equals(identity().getPublicKeyHex())) {
            return;
        }
        for (int i = geohashDmsSeen; i < dms.size(); i++) {
            kotlin.Triple dm = (kotlin.Triple) dms.get(i);
            String pubkey = (String) dm.getFirst();
            // The chat key uses the first 16 characters of the pubkey, and dmPubkeys keeps the
            // full key so replies can be addressed.
            String key = "nostr_" + pubkey.substring(0, 16);
            dmPubkeys.put(key, pubkey);
            String name = repository.nicknames.get(pubkey);
            // Without a known nickname, the chat key itself stands as the sender's name.
            didReceiveMessage(message(name == null ? key : GeohashRepository.displayName(pubkey, name),
                    (String) dm.getSecond(), key, true));
        }
        // With the counter at 3 and a list of 5, DMs 3 and 4 are shown and the counter becomes 5.
        geohashDmsSeen = dms.size();
    }

    /** Opens the private chat with a mesh peer (or a geohash DM key) and marks it read. */
    public void startPrivateChat(String peerId) {
        state.selectedPrivatePeer.setValue(peerId);
        // Copies before changing, so the flow gets a new map instead of having its current value
        // edited in place. putIfAbsent keeps an existing history.
        Map<String, List<AlritixMessage>> chats = new LinkedHashMap<>((Map) state.privateChats.getValue());
        chats.putIfAbsent(peerId, Collections.emptyList());
        state.privateChats.setValue(chats);
        Set<String> unread = new HashSet<>((Set) state.unreadPrivateMessages.getValue());
        // The database is marked read only when the peer really was unread.
        if (unread.remove(peerId)) {
            state.unreadPrivateMessages.setValue(unread);
            conversations.markRead(peerId, true);
        }
    }

    public void endPrivateChat() {
        state.selectedPrivatePeer.setValue(null);
    }

    /** Opens a named mesh channel, or a geohash channel for "#geohash" text of geohash letters. */
    public void openChannel(String channel) {
        // A set, so joining the same channel twice keeps one entry. Opening a channel also closes
        // any open private chat.
        Set<String> joined = new HashSet<>((Set) state.joinedChannels.getValue());
        joined.add(channel);
        state.joinedChannels.setValue(joined);
        state.currentChannel.setValue(channel);
        state.selectedPrivatePeer.setValue(null);
    }

    public void sendPrivateMessage(String text, String peerId) {
        AlritixMessage message = message(state.getNickname(), text, meshService.myPeerID, true);
        // "nostr_" keys go out as geohash DMs to the full pubkey stored in dmPubkeys; all other
        // ids use the mesh.
        if (peerId.startsWith("nostr_")) {
            sendGeohashDm(dmPubkeys.get(peerId), text);
        } else if (!meshService.sendPrivateMessage(message.id, peerId, text)) {
            // When the mesh send returns false, the text is queued for that peer under the same
            // message id, replacing any entry already queued for the peer.
            pendingMessages.queued.put(peerId, new PeerEntry(message.id, text, false));
        }
        // The own message is added as read in every case, whether sent or queued.
        addPrivate(peerId, message, true);
    }

    @Override
    public void didReceiveMessage(AlritixMessage message) {
        String fingerprint = fingerprintManager.byPeer.get(message.senderPeerId);
        // Messages from a sender with a blocked fingerprint are dropped before any state changes.
        // Senders without a known fingerprint get through.
        if (fingerprint != null && blockedUsers.meshFingerprints.contains(fingerprint)) {
            return;
        }
        if (message.isPrivate) {
            String peer = message.senderPeerId;
            // A message to the open chat is stored as read; otherwise its peer joins the unread
            // set.
            boolean open = peer.equals(state.getSelectedPrivatePeer());
            addPrivate(peer, message, open);
            if (!open) {
                Set<String> unread = new HashSet<>((Set) state.unreadPrivateMessages.getValue());
                unread.add(peer);
                state.unreadPrivateMessages.setValue(unread);
            }
        } else {
            show(message);
        }
    }

    @Override
    public void didUpdatePeerList(List<String> peers) {
        state.connectedPeers.setValue(new ArrayList<>(peers));
        // Peers no longer in the list are removed from connectedNoticed.
        connectedNoticed.retainAll(peers);
        state.peerNicknames.setValue(meshService.getPeerNicknames());
    }

    /** Shows a system message in the chat: in the selected geohash channel's list, or the mesh's. */
    @Override
    public void send(AlritixMessage message) {
        Object channel = state.state.getValue();
        if (channel instanceof GeohashMode) {
            // One list per cell, created on the first notice. It is copy-on-write, so the merge in
            // onGeohashEvents can read it while another notice is added.
            geohashNotices.computeIfAbsent(((GeohashMode) channel).channel.geohash, cell -> new CopyOnWriteArrayList<>())
                    .add(message);
            // Rebuilds the channel's list so the notice appears at once among its events.
            onGeohashEvents(NostrBackgroundRuntime.INSTANCE.getEvents().getValue());
            return;
        }
        show(message);
    }

    public void showSystem(String text) {
        show(message("system", text, null, false));
    }

    /** A full sync: peers, sessions and the private chats from the database again. */
    public Object performSync(ContinuationImpl completion) {
        // Uses the mesh's current peer keys instead of waiting for a delegate callback.
        didUpdatePeerList(new ArrayList<>(meshService.peers.keySet()));
        conversations.restore(rows -> {
            restoreConversations((List<ConversationRow>) rows);
            return Unit.INSTANCE;
        });
        // Returns at once; the database rows arrive later through the callback.
        return Unit.INSTANCE;
    }

    public void sync() {
        isSyncing = true;
        // Kind 8 is the one start() does not launch.
        launch(new ChatSyncLambda(this, null, 8));
    }

    private void restoreConversations(List<ConversationRow> latest) {
        // The chat map comes from the repository's history flow, and the rows only decide which
        // chats are unread: a row with read false marks its conversation id unread.
        Map<String, List<AlritixMessage>> chats = new LinkedHashMap<>((Map) conversations.history.getValue());
        Set<String> unread = new HashSet<>();
        for (ConversationRow row : latest) {
            if (!row.read) {
                unread.add(row.conversationId);
            }
        }
        state.privateChats.setValue(chats);
        // The unread set is replaced, not merged, by the one built from the rows.
        state.unreadPrivateMessages.setValue(unread);
    }

    private void addPrivate(String peerId, AlritixMessage message, boolean read) {
        Map<String, List<AlritixMessage>> chats = new LinkedHashMap<>((Map) state.privateChats.getValue());
        List<AlritixMessage> list = new ArrayList<>(chats.getOrDefault(peerId, Collections.emptyList()));
        list.add(message);
        chats.put(peerId, list);
        state.privateChats.setValue(chats);
        // Saved with the read flag the caller chose, so the stored state matches the unread set.
        conversations.save(peerId, message, read);
    }

    private void show(AlritixMessage message) {
        // Only the mesh timeline; geohash channel messages have their own list.
        List<AlritixMessage> list = new ArrayList<>((List) state.messages.getValue());
        list.add(message);
        state.messages.setValue(list);
    }

    private static AlritixMessage message(String sender, String text, String peerId, boolean isPrivate) {
        // Each call stamps the current time. The caller sets whether the message is private, and
        // most other fields stay null or false.
        return new AlritixMessage(null, sender, text, null, new Date(), false, null, isPrivate, null, peerId, null,
                null, null, false, null, null, null, 1);
    }
}
