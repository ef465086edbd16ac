package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Runs the chat's /commands and lists them for the suggestions. */
public final class CommandProcessor {
    public final Object state;
    public final Object commands = Arrays.asList(
            new CommandSuggestion("/block", Collections.emptyList(), "[nickname]", "block or list blocked peers"),
            new CommandSuggestion("/hug", Collections.emptyList(), "<nickname>", "send someone a warm hug"),
            new CommandSuggestion("/slap", Collections.emptyList(), "<nickname>", "slap someone with a trout"),
            new CommandSuggestion("/msg", Arrays.asList("/m"), "<nickname> [message]", "send private message"),
            new CommandSuggestion("/who", Arrays.asList("/w"), null, "see who's online"),
            new CommandSuggestion("/clear", Collections.emptyList(), null, "clear chat messages"));
    private final ChatViewModel viewModel;

    public CommandProcessor(ChatViewModel viewModel, ChatState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    public void process(String command) {
        String[] parts = command.trim().split("\\s+", 3);
        String name = parts.length > 1 ? parts[1].replaceFirst("^@", "") : null;
        ChatState chat = (ChatState) state;
        String me = chat.getNickname();
        switch (parts[0]) {
            case "/block":
                if (name == null) {
                    viewModel.showSystem("blocked peers: " + viewModel.blockedUsers.meshFingerprints.size());
                    return;
                }
                String peer = peerByNickname(name);
                String fingerprint = peer == null ? null : viewModel.fingerprintManager.byPeer.get(peer);
                if (fingerprint == null) {
                    viewModel.showSystem("user '" + name + "' not found");
                    return;
                }
                viewModel.blockedUsers.blockMesh(fingerprint);
                viewModel.showSystem("blocked " + name);
                return;
            case "/hug":
            case "/slap":
                if (name == null) {
                    viewModel.showSystem("usage: " + parts[0] + " <nickname>");
                    return;
                }
                viewModel.sendToChannel(parts[0].equals("/hug") ? "* " + me + " gives " + name + " a warm hug *"
                        : "* " + me + " slaps " + name + " around a bit with a large trout *");
                return;
            case "/msg":
            case "/m":
                String target = name == null ? null : peerByNickname(name);
                if (target == null) {
                    viewModel.showSystem("user '" + name + "' not found");
                    return;
                }
                viewModel.startPrivateChat(target);
                if (parts.length > 2) {
                    viewModel.sendMessage(parts[2], null);
                }
                return;
            case "/who":
            case "/w":
                viewModel.showSystem("online: " + String.join(", ", chat.getPeerNicknames().values()));
                return;
            case "/clear":
                chat.messages.setValue(Collections.emptyList());
                return;
            default:
                viewModel.showSystem("unknown command: " + parts[0]);
        }
    }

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
