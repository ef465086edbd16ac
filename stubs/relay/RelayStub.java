// Stand-in for the Nostr relay server at wss://chat.relay.example: a small working NIP-01 relay on
// 127.0.0.1. EVENT is stored and answered with OK (or refused while rejectReason is set), REQ with the
// filters kinds, tags (#p, #g...), since, until and limit gets the stored EVENTs (newest first) then EOSE, CLOSE
// ends a subscription, and new events go live to every open subscription they match.
package relay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class RelayStub implements Closeable {
    private final MockWebServer server = new MockWebServer();
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<WebSocket, Map<String, List<JsonObject>>> subscriptions = new LinkedHashMap<>();
    /** While set, every EVENT is refused with OK false and this message. */
    public volatile String rejectReason;

    private final WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (RelayStub.this) {
                handle(socket, JsonParser.parseString(text).getAsJsonArray());
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            forget(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, okhttp3.Response response) {
            forget(socket);
        }
    };

    public RelayStub start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse.Builder().webSocketUpgrade(listener).build();
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getPort();
    }

    /** Stores an event as if a client had published it. */
    public synchronized void publish(String eventJson) {
        store(JsonParser.parseString(eventJson).getAsJsonObject());
    }

    /** The ids of the subscriptions open on all connections. */
    public synchronized List<String> subscriptionIds() {
        List<String> ids = new ArrayList<>();
        subscriptions.values().forEach(subs -> ids.addAll(subs.keySet()));
        return ids;
    }

    private synchronized void forget(WebSocket socket) {
        subscriptions.remove(socket);
    }

    private void handle(WebSocket socket, JsonArray message) {
        switch (message.get(0).getAsString()) {
            case "EVENT": {
                // Takes the event as sent; a NIP-01 relay checks its id and signature and answers
                // OK false when they fail.
                JsonObject event = message.get(1).getAsJsonObject();
                String reason = rejectReason;
                JsonArray ok = new JsonArray();
                ok.add("OK");
                ok.add(event.get("id").getAsString());
                ok.add(reason == null);
                ok.add(reason == null ? "" : reason);
                socket.send(ok.toString());
                if (reason == null) store(event);
                break;
            }
            case "REQ": {
                String id = message.get(1).getAsString();
                List<JsonObject> filters = new ArrayList<>();
                for (int i = 2; i < message.size(); i++) filters.add(message.get(i).getAsJsonObject());
                subscriptions.computeIfAbsent(socket, s -> new LinkedHashMap<>()).put(id, filters);
                for (JsonObject filter : filters) {
                    int limit = filter.has("limit") ? filter.get("limit").getAsInt() : Integer.MAX_VALUE;
                    events.stream().filter(e -> matches(e, filter))
                            .sorted(Comparator.comparingLong((JsonObject e) -> e.get("created_at").getAsLong()).reversed())
                            .limit(limit)
                            .forEach(e -> socket.send(frame("EVENT", id, e)));
                }
                socket.send(frame("EOSE", id, null));
                break;
            }
            case "CLOSE": {
                Map<String, List<JsonObject>> subs = subscriptions.get(socket);
                if (subs != null) subs.remove(message.get(1).getAsString());
                break;
            }
            default:
                socket.send(frame("NOTICE", "unknown message", null));
        }
    }

    private void store(JsonObject event) {
        String id = event.get("id").getAsString();
        // A repeated id is dropped here after an OK true with an empty message, where NIP-01
        // relays begin that message with duplicate:.
        if (events.stream().anyMatch(e -> e.get("id").getAsString().equals(id))) return;
        // Stores every kind; a NIP-01 relay keeps only the newest replaceable event per key and
        // stores no ephemeral ones.
        events.add(event);
        subscriptions.forEach((socket, subs) -> subs.forEach((subId, filters) -> {
            if (filters.stream().anyMatch(f -> matches(event, f))) socket.send(frame("EVENT", subId, event));
        }));
    }

    private static String frame(String type, String id, JsonObject event) {
        JsonArray frame = new JsonArray();
        frame.add(type);
        frame.add(id);
        if (event != null) frame.add(event);
        return frame.toString();
    }

    private static boolean matches(JsonObject event, JsonObject filter) {
        long createdAt = event.get("created_at").getAsLong();
        // Filters on ids and authors are ignored, so such a filter matches more events here than
        // at a NIP-01 relay.
        if (filter.has("kinds") && !contains(filter.getAsJsonArray("kinds"), event.get("kind"))) return false;
        if (filter.has("since") && createdAt < filter.get("since").getAsLong()) return false;
        if (filter.has("until") && createdAt > filter.get("until").getAsLong()) return false;
        for (String key : filter.keySet()) {
            if (!key.startsWith("#")) continue;
            boolean tagged = false;
            for (JsonElement tag : event.getAsJsonArray("tags")) {
                JsonArray values = tag.getAsJsonArray();
                if (values.size() >= 2 && values.get(0).getAsString().equals(key.substring(1))
                        && contains(filter.getAsJsonArray(key), values.get(1))) tagged = true;
            }
            if (!tagged) return false;
        }
        return true;
    }

    private static boolean contains(JsonArray values, JsonElement value) {
        for (JsonElement v : values) if (v.getAsString().equals(value.getAsString())) return true;
        return false;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
