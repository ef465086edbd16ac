/*
 * Parses a typed slash command and checks it against the three known names. It then either blocks
 * a peer through the view model's fingerprint map and block list, or sends an action line to the
 * channel. Every outcome other than the sent line is reported back as a system message. The
 * commands list feeds the suggestions, while process and peerByNickname read nicknames from the
 * shared ChatState.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** Runs the chat's /commands and lists them for the suggestions. */
public final class CommandProcessor {
    public final Object state;
    public final Object commands = Arrays.asList(
            new CommandSuggestion("/block", Collections.emptyList(), "<nickname>", "block a peer"),
            new CommandSuggestion("/hug", Collections.emptyList(), "<nickname>", "send someone a warm hug"),
            new CommandSuggestion("/slap", Collections.emptyList(), "<nickname>", "slap someone with a trout"));
    private final ChatViewModel viewModel;

    public CommandProcessor(ChatViewModel viewModel, ChatState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    public void process(String command) {
        // The limit of 2 keeps everything after the first run of whitespace as the name, so "/hug
        // @bob smith" gives "/hug" and "@bob smith". Only one leading @ is then removed.
        String[] parts = command.trim().split("\\s+", 2);
        String name = parts.length > 1 ? parts[1].replaceFirst("^@", "") : null;
        if (!Arrays.asList("/block", "/hug", "/slap").contains(parts[0])) {
            viewModel.showSystem("unknown command: " + parts[0]);
            return;
        }
        // A bare known command such as "/slap" has no second part, so it gets the usage line
        // instead of acting.
        if (name == null) {
            viewModel.showSystem("usage: " + parts[0] + " <nickname>");
            return;
        }
        String me = ((ChatState) state).getNickname();
        switch (parts[0]) {
            case "/block":
                // Blocking needs a fingerprint. A nickname with no matching peer and a peer absent
                // from the fingerprint map both end as not found.
                String peer = peerByNickname(name);
                String fingerprint = peer == null ? null : viewModel.fingerprintManager.byPeer.get(peer);
                if (fingerprint == null) {
                    viewModel.showSystem("user '" + name + "' not found");
                    return;
                }
                viewModel.blockedUsers.blockMesh(fingerprint);
                viewModel.showSystem("blocked " + name);
                return;
            default:
                viewModel.sendToChannel(parts[0].equals("/hug") ? "* " + me + " gives " + name + " a warm hug *"
                        : "* " + me + " slaps " + name + " around a bit with a large trout *");
        }
    }

    /**
     * Returns the first peer id whose nickname equals the name exactly, and never returns my own
     * peer id. Among duplicate nicknames, the map's iteration order decides; no match gives null.
     */
    private String peerByNickname(String nickname) {
        for (Object entry : ((ChatState) state).getPeerNicknames().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (nickname.equals(e.getValue()) && !e.getKey().equals(viewModel.meshService.myPeerID)) {
                return (String) e.getKey();
            }
        }
        return null;
    }
}
