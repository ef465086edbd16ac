// Stand-in for the release feed (the update card's check and its download): a small HTTPS server on
// 127.0.0.1 that lists the release file it was given in the feed's JSON shape (tag_name, assets with
// name, browser_download_url and size), serves its bytes in slices, or answers every request with an
// error status while one is set. This machine trusts its certificate once it is started.
package releases;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ReleaseFeedStub implements Closeable {
    private final MockWebServer server = new MockWebServer();
    private volatile String tag;
    private volatile String fileName;
    private volatile byte[] bytes;
    /** While above zero, every request is answered with this status. */
    public volatile int failWith;
    /** How many times the feed was read. */
    public volatile int checks;

    public ReleaseFeedStub start() throws IOException {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost").build();
        HandshakeCertificates serverSide = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        HandshakeCertificates clientSide = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
        HttpsURLConnection.setDefaultSSLSocketFactory(clientSide.sslSocketFactory());
        server.useHttps(serverSide.sslSocketFactory());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request.getUrl().encodedPath());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The latest release becomes this tag with this one file. */
    public void release(String tag, String fileName, byte[] bytes) {
        this.tag = tag;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    public String feedUrl() {
        return server.url("/releases/latest").toString();
    }

    private MockResponse answer(String path) {
        if (failWith > 0) {
            return new MockResponse.Builder().code(failWith).body("{\"message\":\"unavailable\"}").build();
        }
        if (path.equals("/releases/latest")) {
            checks++;
            JSONObject asset = new JSONObject();
            JSONObject release = new JSONObject();
            try {
                asset.put("name", fileName).put("size", bytes.length).put("browser_download_url", server.url("/download/" + fileName).toString());
                release.put("tag_name", tag).put("assets", new JSONArray().put(asset));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return new MockResponse.Builder().body(release.toString()).build();
        }
        if (path.equals("/download/" + fileName)) {
            // Paces the download at 4096 bytes per 20 ms, which a real feed does not, so 1 MB
            // takes about 5 s.
            return new MockResponse.Builder().body(new Buffer().write(bytes)).throttleBody(4096, 20, TimeUnit.MILLISECONDS).build();
        }
        return new MockResponse.Builder().code(404).build();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
