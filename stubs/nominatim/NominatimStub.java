// Stand-in for the Nominatim reverse geocoding server (nominatim.openstreetmap.org): a small HTTP
// server on 127.0.0.1 that answers GET /reverse?format=jsonv2&lat=..&lon=.. from a few named
// regions by their bounds (the smallest region holding the point), in Nominatim's jsonv2 shape.
package nominatim;

import com.google.gson.JsonObject;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public final class NominatimStub implements Closeable {
    /** A region: its city (if one), state and country, and its bounds. */
    private static final Object[][] REGIONS = {
        {"Berlin", "Berlin", "Deutschland", "de", 52.33, 52.68, 13.08, 13.77},
        {null, "Brandenburg", "Deutschland", "de", 51.36, 53.56, 11.26, 14.77},
        {null, "Thüringen", "Deutschland", "de", 50.20, 51.65, 9.87, 12.65},
        {null, "Zachodniopomorskie", "Polska", "pl", 52.62, 54.60, 14.12, 16.98},
        {"Paris", "Île-de-France", "France", "fr", 48.12, 49.24, 1.44, 3.56},
        {"東京", "東京都", "日本", "jp", 35.50, 35.90, 138.94, 139.92},
    };

    private final HttpServer server;

    public NominatimStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/reverse", exchange -> {
            Map<String, String> query = new HashMap<>();
            // Reads only lat and lon; format, zoom and accept-language are ignored, while real
            // Nominatim honours them.
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
            byte[] body = reverse(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")))
                    .toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base address the app is pointed at (system property alritix.nominatim). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    static JsonObject reverse(double lat, double lon) {
        Object[] best = null;
        for (Object[] region : REGIONS) {
            // Matches by rectangle bounds and keeps the smallest, so a Berlin point also inside
            // Brandenburg's box gets Berlin; real Nominatim uses actual place shapes.
            if (lat >= (double) region[4] && lat <= (double) region[5] && lon >= (double) region[6] && lon <= (double) region[7]
                    && (best == null || area(region) < area(best))) {
                best = region;
            }
        }
        JsonObject answer = new JsonObject();
        if (best == null) {
            answer.addProperty("error", "Unable to geocode");
            return answer;
        }
        JsonObject address = new JsonObject();
        if (best[0] != null) {
            address.addProperty("city", (String) best[0]);
        }
        address.addProperty("state", (String) best[1]);
        address.addProperty("country", (String) best[2]);
        address.addProperty("country_code", (String) best[3]);
        // Echoes the query point, whereas real Nominatim returns the found place's own
        // coordinates.
        answer.addProperty("lat", String.valueOf(lat));
        answer.addProperty("lon", String.valueOf(lon));
        answer.addProperty("display_name", (best[0] != null ? best[0] + ", " : "") + best[1] + ", " + best[2]);
        answer.add("address", address);
        return answer;
    }

    private static double area(Object[] region) {
        return ((double) region[5] - (double) region[4]) * ((double) region[7] - (double) region[6]);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
