/*
 * Works the update card against a ReleaseFeedStub server, started before each test, whose feed
 * address reaches the app through a system property. show() composes VoiceSettingsContent alone in
 * MainActivity with fixed arguments. The tests then click through offer, confirm, download,
 * install and delete, while awaitNode keeps running the main looper and flushing the composition
 * until the expected node appears. Releases are kept under the updates folder of the app's files
 * directory, which kept() points at, so each test can check what is on disk. A release tagged
 * 2.0.2 counts as the running version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alritix.android.MainActivity;
import java.io.File;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import releases.ReleaseFeedStub;

/** The update card of the settings section, against the release-feed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCardTest {
    private final ReleaseFeedStub feed = new ReleaseFeedStub();
    private MainActivity activity;
    private UiNode root;

    @Before
    public void startFeed() throws Exception {
        feed.start();
        // Set before show(), so the card checks this server's feed.
        System.setProperty("alritix.releases", feed.feedUrl());
    }

    @After
    public void stopFeed() throws Exception {
        // Every test calls show(), so activity is set by the time this runs.
        activity.finish();
        feed.close();
    }

    private void show() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.contentView.setContent((composer, changed) -> new VoiceSettingsContent(activity, new ColorScheme(),
                StateFactory.mutableStateOf(ConnectionState.OFF), true, StateFactory.mutableStateOf(true),
                StateFactory.mutableStateOf(true), StateFactory.mutableStateOf(false), new ActionCallback(0L),
                StateFactory.mutableStateOf("off")).invoke(composer, 0));
        Composition.flush();
        root = activity.contentView.composition.root;
    }

    /** Lets the app's work and the main looper run until the screen shows what is awaited. */
    private UiNode await(String text) {
        // Matches either the visible text or the description of a node.
        return awaitNode(node -> text.equals(node.text) || text.equals(node.description), text);
    }

    private UiNode awaitNode(Predicate<UiNode> match, String what) {
        // Tries for up to ten seconds, idling the looper and flushing each round with a 10 ms
        // sleep, so background downloads can progress. On timeout the whole tree is printed with
        // the error.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Composition.flush();
            UiNode found = first(root, match);
            if (found != null) {
                return found;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("never shown: " + what + "\n" + ComposeDriver.print(root));
    }

    private void awaitGone(String text) {
        // The predicate ignores its node and asks about the whole tree, so the root matches as
        // soon as the text is gone.
        awaitNode(node -> ComposeDriver.find(root, text) == null, "no " + text);
    }

    private static UiNode first(UiNode node, Predicate<UiNode> match) {
        if (match.test(node)) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = first(child, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The clickable node that holds the given text. */
    private UiNode clickableWith(String text) {
        // Pre-order search means the outermost clickable node holding the text is returned.
        return first(root, node -> node.onClick != null && ComposeDriver.find(node, text) != null);
    }

    private File kept(String name) {
        return new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "updates"), name);
    }

    @Test
    public void newerReleaseIsOfferedDownloadedWithProgressAndDeleted() {
        feed.release("v2.1.0", "alritix-2.1.0-universal.apk", new byte[40_000]);
        show();
        await("Update available");
        // The feed tag v2.1.0 is shown as Version 2.1.0, without the leading v.
        assertNotNull(ComposeDriver.find(root, "Version 2.1.0: alritix-2.1.0-universal.apk"));
        ComposeDriver.click(clickableWith("Update available"));
        await("Download version 2.1.0?");
        ComposeDriver.click(await("Download"));
        await("Release downloaded");
        // 40,000 bytes shows as 40 KB, so a KB here is 1000 bytes; dividing by 1024 would give 39.
        assertNotNull(ComposeDriver.find(root, "40 KB kept. Install it now?"));
        assertNotNull(ComposeDriver.find(root, "2.1.0 · 40 KB · Downloaded, not installed yet"));
        assertEquals(40_000, kept("alritix-2.1.0-universal.apk").length());
        ComposeDriver.click(await("Install"));
        awaitGone("Release downloaded");
        // Installing shows up as the next started activity: an Intent with the APK MIME type whose
        // data path is the kept file.
        Intent installer = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals(kept("alritix-2.1.0-universal.apk").getPath(), installer.getData().getPath());
        ComposeDriver.click(await("Delete"));
        awaitGone("Delete");
        assertFalse(kept("alritix-2.1.0-universal.apk").exists());
    }

    @Test
    public void downloadCanBeStopped() {
        // 400,000 bytes keeps the download running long enough to catch partial progress and press
        // Stop.
        feed.release("v3.0", "alritix-3.0-universal.apk", new byte[400_000]);
        show();
        ComposeDriver.click(clickableWith(await("Update available").text));
        ComposeDriver.click(await("Download"));
        // Progress strictly between 0 and 1 means the download is underway but not finished.
        awaitNode(node -> "Progress".equals(node.type) && (Float) node.props.get("progress") > 0.0F
                && (Float) node.props.get("progress") < 1.0F, "progress");
        ComposeDriver.click(await("Stop"));
        awaitGone("Stop");
        assertNotNull(ComposeDriver.find(root, "Version 3.0: alritix-3.0-universal.apk"));
        assertNull(ComposeDriver.find(root, "Release downloaded"));
        assertFalse(kept("alritix-3.0-universal.apk").exists());
        // Neither the finished file nor the .part file is left behind after Stop.
        assertFalse(new File(kept("alritix-3.0-universal.apk").getPath() + ".part").exists());
    }

    @Test
    public void theAppsOwnVersionOffersNothing() {
        feed.release("v2.0.2", "alritix-2.0.2-universal.apk", new byte[1000]);
        show();
        await("You have the latest version");
        assertNull(ComposeDriver.find(root, "Update available"));
        // No clickable node holds App updates, so the card offers nothing to act on.
        assertNull(clickableWith("App updates"));
    }

    @Test
    public void aKeptFileOfTheRunningVersionIsMarkedInstalledAndCleared() throws Exception {
        feed.release("v2.0.2", "alritix-2.0.2-universal.apk", new byte[1000]);
        // A file already kept for the running version is shown as Installed, and clicking it
        // removes the file.
        kept("alritix-2.0.2-universal.apk").getParentFile().mkdirs();
        assertTrue(kept("alritix-2.0.2-universal.apk").createNewFile());
        show();
        ComposeDriver.click(await("Installed"));
        await("You have the latest version");
        assertFalse(kept("alritix-2.0.2-universal.apk").exists());
    }

    @Test
    public void feedErrorShowsTheErrorAndRetryChecksAgain() {
        // The feed answers 503 at first; failWith is reset to 0 before Retry so the second check
        // succeeds.
        feed.failWith = 503;
        feed.release("v2.1.0", "alritix-2.1.0-universal.apk", new byte[100]);
        show();
        await("the release feed answered with an error");
        feed.failWith = 0;
        ComposeDriver.click(await("Retry"));
        await("Update available");
        assertEquals(1, feed.checks);
    }
}
