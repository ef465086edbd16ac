/*
 * Holds what the main chat screen shows as Kotlin MutableStateFlows. Each flow starts with an
 * empty collection, false or null, so a collector always gets a value at once. ChatViewModel
 * writes these flows by replacing whole values, and the screens collect them. The getters read the
 * current value with a cast, since most flows are raw-typed. The nickname flow is passed in by the
 * constructor rather than created here, so it stays the one its owner already holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the main chat shows, each part a state flow: the mesh timeline, private chats, the
 * selected channel, peers and their sessions, input suggestions.
 */
public final class ChatState {
    /**
     * The mesh timeline. It gets a fresh list for every added message, so collectors see a new
     * value each time.
     */
    public final MutableStateFlow messages = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The selected geohash channel's messages. */
    public final MutableStateFlow geohashMessages = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow pow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow networkStatus = StateFlowKt.MutableStateFlow(null);
    /**
     * Private chats keyed by peer id: a mesh id or a "nostr_" key. Each holds an ordered list of
     * messages and is only ever swapped whole.
     */
    public final MutableStateFlow privateChats = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    /**
     * Peer ids with unread private messages. Being a set, a peer marked unread twice keeps one
     * entry.
     */
    public final MutableStateFlow unreadPrivateMessages = StateFlowKt.MutableStateFlow(Collections.emptySet());
    public final MutableStateFlow hasUnreadPrivateMessages = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Null means no private chat is open, and typed text then goes to the selected channel
     * instead.
     */
    public final MutableStateFlow selectedPrivatePeer = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow currentChannel = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow joinedChannels = StateFlowKt.MutableStateFlow(Collections.emptySet());
    /**
     * The constructor supplies this flow, so it is shared with its owner rather than duplicated.
     */
    public final MutableStateFlow nickname;
    public final MutableStateFlow connectedPeers = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow peerNicknames = StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
    public final MutableStateFlow geohashPeople = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow commandSuggestions = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow mentionSuggestions = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow showCommandSuggestions = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow showMentionSuggestions = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The selected channel: MeshMode or a GeohashMode. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(MeshMode.INSTANCE);
    public final ds3 selectedLocationChannel = new ds3(state);
    /**
     * Per-peer maps keyed by peer id, all starting empty and replaced whole.
     */
    public final MutableStateFlow<Map<String, String>> peerSessionStates = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, String>> peerFingerprints = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, PeerInfo>> peerDetails = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, Integer>> peerMetrics = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, Boolean>> peerActiveStates = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    /** The sources of the unread badge: private chats, unread peers, the open private chat. */
    public final Flow firstSource = privateChats;
    public final Flow secondSource = unreadPrivateMessages;
    public final Flow thirdSource = selectedPrivatePeer;

    public ChatState(MutableStateFlow nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns a copy, so callers may change the list without touching the flow's current value.
     * The cast assumes the flow holds strings.
     */
    public List<String> connectedPeerIds() {
        return new ArrayList<>((List<String>) connectedPeers.getValue());
    }

    public Map getPeerNicknames() {
        return (Map) peerNicknames.getValue();
    }

    public String getNickname() {
        return (String) nickname.getValue();
    }

    public String getCurrentChannel() {
        return (String) currentChannel.getValue();
    }

    public String getSelectedPrivatePeer() {
        return (String) selectedPrivatePeer.getValue();
    }

    public void setShowCommandSuggestions(boolean show) {
        showCommandSuggestions.setValue(show);
    }

    public void setShowMentionSuggestions(boolean show) {
        showMentionSuggestions.setValue(show);
    }
}
