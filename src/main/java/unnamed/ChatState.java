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
    public final id4 messages = new id4(Collections.emptyList());
    /** The selected geohash channel's messages. */
    public final id4 geohashMessages = new id4(Collections.emptyList());
    public final id4 pow = new id4(null);
    public final id4 networkStatus = new id4(null);
    public final id4 privateChats = new id4(Collections.emptyMap());
    public final id4 unreadPrivateMessages = new id4(Collections.emptySet());
    public final id4 hasUnreadPrivateMessages = new id4(Boolean.FALSE);
    public final id4 selectedPrivatePeer = new id4(null);
    public final id4 currentChannel = new id4(null);
    public final id4 joinedChannels = new id4(Collections.emptySet());
    public final id4 nickname;
    public final id4 connectedPeers = new id4(Collections.emptyList());
    public final id4 peerNicknames = new id4(new LinkedHashMap<>());
    public final id4 geohashPeople = new id4(Collections.emptyList());
    public final id4 commandSuggestions = new id4(Collections.emptyList());
    public final id4 mentionSuggestions = new id4(Collections.emptyList());
    public final id4 showCommandSuggestions = new id4(Boolean.FALSE);
    public final id4 showMentionSuggestions = new id4(Boolean.FALSE);
    /** The selected channel: MeshMode or a GeohashMode. */
    public final id4 state = new id4(MeshMode.INSTANCE);
    public final ds3 selectedLocationChannel = new ds3(state);
    public final MutableStateFlow<Map<String, String>> peerSessionStates = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, String>> peerFingerprints = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, PeerInfo>> peerDetails = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, Integer>> peerMetrics = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow<Map<String, Boolean>> peerActiveStates = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    /** The sources of the unread badge: private chats, unread peers, the open private chat. */
    public final Flow firstSource = privateChats;
    public final Flow secondSource = unreadPrivateMessages;
    public final Flow thirdSource = selectedPrivatePeer;

    public ChatState(id4 nickname) {
        this.nickname = nickname;
    }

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
