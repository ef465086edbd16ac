/*
 * Opens MainActivity under Robolectric, clicks its Settings button, and works the sheet through
 * ComposeDriver clicks, toggles and slides on the UiNode tree. After every action settle() runs
 * the main looper and flushes the composition, so the tree shows the new state. Each test checks
 * what the sheet shows and what reached the preferences. It then calls open() again, which
 * rebuilds the activity, to see the stored value shown once more. The share test also sends real
 * HTTP requests to the server that the share row starts.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.alritix.android.MainActivity;
import com.alritix.android.nostr.PoWPreferenceManager;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The settings sheet, opened from the main chat screen's Settings button, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSheetTest {
    private MainActivity activity;
    private UiNode root;

    /**
     * The earlier activity is finished before a new one is built, so a second open() shows the
     * sheet as a fresh activity would; root is read only after the first settle, once the
     * composition exists.
     */
    private void open() {
        if (activity != null) {
            activity.finish();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        root = activity.contentView.composition.root;
        ComposeDriver.click(ComposeDriver.find(root, "Settings"));
        settle();
    }

    private static void settle() {
        // Runs several rounds because work on the looper can change state that needs another
        // flush, and a flush can post more looper work.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Composition.flush();
        }
    }

    /** The switch of the row with this title. */
    private UiNode switchOf(String title) {
        return rowSwitch(root, title);
    }

    /**
     * Searches children before the node itself, so the deepest node that has a Switch child and
     * contains the title wins. Checking the node first would let an outer column holding several
     * rows match every title and return whichever switch came first. Returns null when no row
     * matches.
     */
    private static UiNode rowSwitch(UiNode node, String title) {
        for (UiNode child : node.children) {
            UiNode found = rowSwitch(child, title);
            if (found != null) {
                return found;
            }
        }
        for (UiNode child : node.children) {
            if ("Switch".equals(child.type) && ComposeDriver.find(node, title) != null) {
                return child;
            }
        }
        return null;
    }

    private void toggle(String title) {
        ComposeDriver.toggle(switchOf(title));
        settle();
    }

    private SharedPreferences settings() {
        // Read straight from the preferences file, so the assertions see what the sheet actually
        // stored.
        return activity.getSharedPreferences("alritix_settings", Context.MODE_PRIVATE);
    }

    @Test
    public void eachSwitchFlipsIsKeptAndShowsTheSameAfterTheActivityIsCreatedAgain() {
        open();
        assertNotNull(ComposeDriver.find(root, "Settings"));
        assertTrue(switchOf("Background mode").checked);
        assertTrue(switchOf("Live push-to-talk").checked);
        assertFalse(switchOf("Proof of work").checked);
        toggle("Background mode");
        toggle("Live push-to-talk");
        toggle("Proof of work");
        assertFalse(switchOf("Background mode").checked);
        assertFalse(switchOf("Live push-to-talk").checked);
        assertTrue(switchOf("Proof of work").checked);
        // Background mode is read from PrefsHolder.prefs rather than this file. Every read passes
        // the opposite of the expected value as its default, so a key that was never written fails
        // the check.
        assertFalse(PrefsHolder.prefs.getBoolean("background_enabled", true));
        assertFalse(settings().getBoolean("ptt.liveVoiceEnabled", true));
        assertTrue(settings().getBoolean("pow_enabled", false));

        open();
        assertFalse(switchOf("Background mode").checked);
        assertFalse(switchOf("Live push-to-talk").checked);
        assertTrue(switchOf("Proof of work").checked);
    }

    @Test
    public void powDifficultyFollowsTheSlider() {
        open();
        // The difficulty line shows only while proof of work is on, starting at 8.
        assertNull(ComposeDriver.find(root, "Proof-of-work difficulty: 8"));
        toggle("Proof of work");
        assertNotNull(ComposeDriver.find(root, "Proof-of-work difficulty: 8"));
        // Sliding to 12.7 stores 12, the whole part; rounding would have given 13.
        ComposeDriver.slide(first(root, "Slider"), 12.7F);
        settle();
        assertEquals(12, (int) PoWPreferenceManager.INSTANCE.getPowDifficulty_2().getValue());
        assertEquals(12, settings().getInt("pow_difficulty", 0));
        assertNotNull(ComposeDriver.find(root, "Proof-of-work difficulty: 12"));
        open();
        // After the activity is rebuilt, the slider starts exactly at 12.0, read back from the
        // stored int.
        assertEquals(12.0F, (Float) first(root, "Slider").props.get("value"), 0.0F);
    }

    @Test
    public void connectionSwitchOnShowsItsDetailsWithTheTorStatus() {
        open();
        assertNull(ComposeDriver.find(root, "Tor: connected"));
        toggle("Tor");
        assertTrue(switchOf("Tor").checked);
        // The mode is stored as the string ON or OFF.
        assertEquals("ON", settings().getString("tor.mode", null));
        assertNotNull(ComposeDriver.find(root, "Tor: connected"));

        open();
        assertTrue(switchOf("Tor").checked);
        // The row's details and the connection details section.
        assertEquals(2, count(root, "Tor: connected"));
        toggle("Tor");
        assertFalse(switchOf("Tor").checked);
        // Switching off removes the row's details, leaving only the one in the connection details
        // section.
        assertEquals(1, count(root, "Tor: connected"));
        assertEquals("OFF", settings().getString("tor.mode", null));
    }

    @Test
    public void shareRowServesThePageAndTheApkUntilItIsStopped() throws Exception {
        // Port 0 lets the server take any free port; the real port is read back from the text the
        // row shows.
        System.setProperty("alritix.share.port", "0");
        open();
        // The app's APK as aapt built it, which Robolectric gives the app.
        File apk = new File(activity.getApplicationInfo().sourceDir);
        toggle("Share the app");
        // ComposeDriver.print renders the tree as text, and the regex picks the port out of the
        // shown Open line; requests then go to the loopback address on that port.
        Matcher shown = Pattern.compile("Open http://[0-9.]+:(\\d+)").matcher(ComposeDriver.print(root));
        assertTrue(shown.find());
        String base = "http://127.0.0.1:" + shown.group(1);

        HttpURLConnection page = (HttpURLConnection) new URL(base + "/").openConnection();
        assertEquals("text/html; charset=utf-8", page.getContentType());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("<div class=\"info-value\">2.0.2</div>"));
        // The size is shown in whole megabytes by integer division; for example, 3,500,000 bytes
        // gives 3417 KB and then 3 MB.
        assertTrue(html.contains("<div class=\"info-value\">" + apk.length() / 1024 / 1024 + " MB</div>"));
        HttpURLConnection file = (HttpURLConnection) new URL(base + "/alritix.apk").openConnection();
        assertEquals("application/vnd.android.package-archive", file.getContentType());
        // The whole APK is served byte for byte, and any other path answers 404.
        assertArrayEquals(Files.readAllBytes(apk.toPath()), file.getInputStream().readAllBytes());
        assertEquals(404, ((HttpURLConnection) new URL(base + "/other").openConnection()).getResponseCode());

        toggle("Share the app");
        assertFalse(switchOf("Share the app").checked);
        // Binding the same port succeeds only if the share server has let it go, so this line
        // throws if stopping left it listening.
        new ServerSocket(Integer.parseInt(shown.group(1))).close();
        System.clearProperty("alritix.share.port");
    }

    /**
     * Counts every node in the subtree whose text is exactly equal, including the node itself.
     */
    private static int count(UiNode node, String text) {
        int n = text.equals(node.text) ? 1 : 0;
        for (UiNode child : node.children) {
            n += count(child, text);
        }
        return n;
    }

    /**
     * Pre-order search: returns the first node of that type, or null if there is none.
     */
    private static UiNode first(UiNode node, String type) {
        if (type.equals(node.type)) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = first(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
