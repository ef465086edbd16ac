/*
 * Runs a small HTTP server on a daemon thread that handles one connection at a time and closes
 * each after a single reply. toggle and stop share the static socket under the class lock, so at
 * most one server socket is open. ADDRESS is set once the thread is started and cleared by every
 * stop. Closing the socket makes the blocked accept throw, which ends the serving loop.
 */
package unnamed;

import android.content.Context;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shares the app with a nearby phone's browser: one host and port serve the download page
 * (VersionPageSupplier) at / and the app's own APK at /alritix.apk, anything else is 404. The port is
 * the setting alritix.share.port (8080 by default; 0 picks a free one).
 */
public final class ApkShareServer {
    /** The address to open while the server runs, null while it is stopped. */
    public static final MutableStateFlow ADDRESS = StateFlowKt.MutableStateFlow(null);
    /**
     * Non-null exactly while a server socket is open; read and written only inside the
     * synchronized toggle and stop.
     */
    private static ServerSocket socket;

    /** The settings row's switch: on starts the server, off stops it and frees the port. */
    public static synchronized void toggle(Context context, boolean on) {
        if (!on) {
            stop();
            return;
        } else if (socket != null) {
            return;
        }
        ApkHolder holder = new ApkHolder(context, new File(context.getApplicationInfo().sourceDir));
        try {
            // Integer.getInteger reads a JVM system property. With alritix.share.port=0 the system
            // picks a free port, and getLocalPort below reports it.
            ServerSocket server = new ServerSocket(Integer.getInteger("alritix.share.port", 8080));
            socket = server;
            Thread thread = new Thread(() -> serve(server, holder), "apk-share");
            // A daemon thread does not keep the process alive.
            thread.setDaemon(true);
            thread.start();
            // If listing the network interfaces throws, the catch below closes the new socket
            // again and ADDRESS stays null.
            ADDRESS.setValue("http://" + deviceAddress() + ":" + server.getLocalPort());
        } catch (IOException e) {
            // The port is taken: the row stays off.
            stop();
        }
    }

    /**
     * Also runs when nothing is open, and still sets ADDRESS to null.
     */
    private static synchronized void stop() {
        if (socket != null) {
            try {
                // Closing makes the serving thread's blocked accept throw, which ends its loop.
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
        ADDRESS.setValue(null);
    }

    /** One request at a time, until the socket is closed. */
    private static void serve(ServerSocket server, ApkHolder holder) {
        // Checked after each client, so once stop() has closed the socket the loop ends instead of
        // accepting again.
        while (!server.isClosed()) {
            // try-with-resources closes each client after its one reply, which matches the
            // Connection: close header.
            try (Socket client = server.accept()) {
                answer(client, holder);
            } catch (IOException e) {
                // Closed by stop(), or the browser went away.
            }
        }
    }

    private static void answer(Socket client, ApkHolder holder) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        // "GET /alritix.apk HTTP/1.1" splits into three parts. A stream closed before any line
        // gives null, which String.valueOf turns into "null", a one-part array that is answered
        // with 404.
        String[] request = String.valueOf(in.readLine()).split(" ");
        // Reads up to the blank line that ends the headers; any request body is left unread.
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            // The headers are read and not needed.
        }
        OutputStream out = client.getOutputStream();
        // Only GET requests are served, so "POST / HTTP/1.1" yields "" and gets 404. A query
        // string stays part of the path, so "/?x" also gets 404.
        String path = request.length > 1 && request[0].equals("GET") ? request[1] : "";
        if (path.equals("/")) {
            // The page is encoded first, so Content-Length counts its UTF-8 bytes rather than its
            // characters.
            byte[] page = ((String) new VersionPageSupplier(holder, 1).invoke()).getBytes(StandardCharsets.UTF_8);
            head(out, "200 OK", "text/html; charset=utf-8", page.length);
            out.write(page);
        } else if (path.equals("/alritix.apk")) {
            // The length comes from the file size, and Files.copy streams the APK to the client
            // without holding it in memory.
            head(out, "200 OK", "application/vnd.android.package-archive", holder.apkFile.length());
            Files.copy(holder.apkFile.toPath(), out);
        } else {
            head(out, "404 Not Found", "text/plain", 0);
        }
        out.flush();
    }

    private static void head(OutputStream out, String status, String type, long length) throws IOException {
        // Lines end in CRLF, and the empty line closes the header block, as HTTP/1.1 requires.
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
    }

    /** This device's address on its network, as a nearby phone opens it. */
    private static String deviceAddress() throws IOException {
        // Returns the first non-loopback IPv4 address in the order the interfaces are listed; IPv6
        // addresses are skipped.
        for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(face.getInetAddresses())) {
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        // With no such address the link points at loopback, which opens only on this device.
        return InetAddress.getLoopbackAddress().getHostAddress();
    }
}
