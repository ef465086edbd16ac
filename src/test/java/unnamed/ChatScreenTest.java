/*
 * Drives MainActivity's Compose screen through ComposeDriver on the UiNode tree, finding nodes by
 * their text and clicking or typing into them. Peers are further ChatViewModel instances in this
 * JVM, each with its own storage. screen() idles the main looper and flushes composition before
 * every read, so each find sees the state left by the previous action. Tests that change
 * process-wide singletons, system properties or the exception handler restore them, and @After
 * stops the activity and every peer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Looper;
import com.alritix.android.MainActivity;
import com.alritix.android.nostr.LocationNotesManager;
import com.alritix.android.nostr.NostrBackgroundRuntime;
import com.alritix.android.nostr.NostrEvent;
import com.alritix.android.nostr.NostrRelayManager;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import relay.RelayStub;

/** The main chat screen of MainActivity, driven as a person would, with a second app instance on the mesh stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    private final List<ChatViewModel> others = new ArrayList<>();
    /**
     * Set by start(). A test that destroys the activity itself sets it to null.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void stop() {
        // The null check skips tests that have already destroyed their own activity, so it is not
        // destroyed twice.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Stops the peers too, so they do not outlive the test.
        others.forEach(ChatViewModel::stop);
    }

    private UiNode start(String nickname) {
        // The adapter is switched on before setup, so the activity starts with Bluetooth on.
        shadowOf(adapter).setEnabled(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The nickname is set after setup, once the view model exists.
        activity.chatViewModel.setNickname(nickname);
        return screen();
    }

    /** Another app instance in this JVM, with its own preferences and database. */
    private ChatViewModel other(String nickname) {
        // Prefixes preference files and database names with the nickname, so two instances never
        // share storage. getApplicationContext returns the wrapper itself, so code that asks for
        // the application context keeps those prefixes.
        Context context = new ContextWrapper(app) {
            @Override
            public android.content.SharedPreferences getSharedPreferences(String file, int mode) {
                return super.getSharedPreferences(nickname + "." + file, mode);
            }

            @Override
            public File getDatabasePath(String name) {
                return super.getDatabasePath(nickname + "." + name);
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        ChatViewModel viewModel = new ChatViewModel(context, new MeshService(context));
        viewModel.setNickname(nickname);
        viewModel.start();
        others.add(viewModel);
        return viewModel;
    }

    private UiNode screen() {
        // Queued main-thread work runs first, then recomposition, so the tree includes whatever
        // that work changed.
        shadowOf(Looper.getMainLooper()).idle();
        Composition.flush();
        return activity.contentView.composition.root;
    }

    private UiNode find(String text) {
        // Returns null when no node shows the text, which the assertNull checks rely on.
        return ComposeDriver.find(screen(), text);
    }

    /** Every node showing the text, depth first. */
    private static List<UiNode> all(UiNode node, String text, List<UiNode> found) {
        // Unlike find, this collects every match, which lets the tests count duplicates such as
        // the header button and the mention.
        if (text.equals(node.text)) {
            found.add(node);
        }
        node.children.forEach(child -> all(child, text, found));
        return found;
    }

    private void type(String text) {
        // The input is found by its placeholder. Its node's text then holds the typed value, as
        // the later draft checks read it.
        ComposeDriver.type(find("type a message..."), text);
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    private static List<String> texts(ChatViewModel viewModel) {
        List<String> texts = new ArrayList<>();
        for (Object message : (List) viewModel.state.messages.getValue()) {
            // Formats each message as "sender: content" so whole lines can be compared.
            texts.add(((AlritixMessage) message).sender + ": " + ((AlritixMessage) message).content);
        }
        return texts;
    }

    @Test
    public void typingOffersCommandsAndMentions() {
        start("alice");
        other("bob");
        // "/bl" narrows the command list to commands starting with it, so /block shows and /hug
        // does not.
        type("/bl");
        assertNotNull(find("/block <nickname> - block a peer"));
        assertNull(find("/hug <nickname> - send someone a warm hug"));
        // Typing "@" replaces the command list with mention suggestions.
        type("hi @");
        assertNull(find("/block <nickname> - block a peer"));
        // The header's button for bob comes first, the mention after it.
        assertEquals(2, all(screen(), "@bob", new ArrayList<>()).size());
        // One's own nickname is never offered as a mention.
        assertFalse(ComposeDriver.print(screen()).contains("Text \"@alice\" {click}"));
        ComposeDriver.click(all(screen(), "@bob", new ArrayList<>()).get(1));
        // Choosing a mention replaces the partial "@" and adds a trailing space. Afterwards only
        // the header button shows "@bob".
        assertEquals("hi @bob ", find("type a message...").text);
        assertEquals(1, all(screen(), "@bob", new ArrayList<>()).size());
        type("nothing matches @zz");
        // A prefix nobody matches shows no suggestions, only the header button.
        assertEquals(1, all(screen(), "@bob", new ArrayList<>()).size());
        // Channel commands only while a channel is open.
        type("/sa");
        assertNull(find("/save - save channel messages locally"));
        activity.chatViewModel.openChannel("#team");
        type("/sa");
        assertNotNull(find("/save - save channel messages locally"));
    }

    @Test
    public void geohashMentionsNameSharedNicknamesInFullAndLeaveMeOut() {
        start("alice");
        // In a geohash channel, mentions come from the channel's people rather than from mesh
        // peers.
        activity.chatViewModel.state.state.setValue(new GeohashMode(new GeohashChannel("u4pruy")));
        activity.chatViewModel.repository.people.setValue(List.of(new GeoPerson("k1", "bob#aaaa"),
                new GeoPerson("k2", "bob#bbbb"), new GeoPerson("k3", "carol#cccc"), new GeoPerson("k4", "alice#dddd")));
        assertEquals("Location: #u4pruy", find("#u4pruy").description);
        type("@");
        String shown = ComposeDriver.print(screen());
        assertTrue(shown, shown.contains("Text \"@bob#aaaa\" {click}") && shown.contains("Text \"@bob#bbbb\" {click}"));
        assertTrue(shown, shown.contains("Text \"@carol\" {click}"));
        // Names that occur twice keep their "#" suffix to tell them apart, while a unique name is
        // shown without it. One's own entry is left out in both forms.
        assertFalse(shown, shown.contains("Text \"@alice\" {click}") || shown.contains("@alice#dddd"));
        type("@car");
        assertNull(find("@bob#aaaa"));
        assertNotNull(find("@carol"));
    }

    @Test
    public void sentMessageShowsAndArrivesAndEmptyInputSendsNothing() {
        start("alice");
        ChatViewModel bob = other("bob");
        type("  hello mesh ");
        // Surrounding spaces are trimmed before sending: "  hello mesh " goes out as "hello mesh",
        // and the input is cleared.
        ComposeDriver.click(find("Send"));
        assertNotNull(find("hello mesh"));
        assertEquals("", find("type a message...").text);
        assertEquals(List.of("alice: hello mesh"), texts(bob));
        type("   ");
        ComposeDriver.click(find("Send"));
        // Input of spaces only sends nothing, so the peer still has one message.
        assertEquals(1, texts(bob).size());
    }

    @Test
    public void tapOnSenderOpensTheSheetItsCommandsAndAPrivateChat() {
        start("alice");
        ChatViewModel bob = other("bob");
        // Lets the screen settle before the peer sends, so the message arrives on a composed
        // screen.
        screen();
        bob.sendMessage("hi all", null);
        ComposeDriver.click(find("<@bob>"));
        assertNotNull(find("bob"));
        ComposeDriver.click(find("Hug"));
        // Running a command from the sender sheet closes the sheet.
        assertNull(find("Hug"));
        assertTrue(texts(bob).contains("alice: * alice gives bob a warm hug *"));
        ComposeDriver.click(find("hi all"));
        ComposeDriver.click(find("Private message"));
        assertNull(find("Private message"));
        // The private chat is keyed by the peer's mesh ID, not its nickname.
        assertEquals(bob.meshService.myPeerID, activity.chatViewModel.state.getSelectedPrivatePeer());
        assertNotNull(find("@bob"));
        type("psst");
        ComposeDriver.click(find("Send"));
        // On the peer's side the private chat is stored under alice's mesh peer ID.
        List chat = (List) ((java.util.Map) bob.state.privateChats.getValue()).get(activity.chatViewModel.meshService.myPeerID);
        assertEquals("psst", ((AlritixMessage) chat.get(0)).content);
    }

    @Test
    public void headerPeerOpensItsPrivateChat() {
        start("alice");
        ChatViewModel bob = other("bob");
        ComposeDriver.click(find("@bob"));
        assertEquals(bob.meshService.myPeerID, activity.chatViewModel.state.getSelectedPrivatePeer());
    }

    @Test
    public void geohashChannelShowsItsMessagesAndTheirSenderSheet() {
        start("alice");
        // A 64-character key built by padding with zeros, so only its first 16 characters matter
        // for the peer ID checked below.
        String sigrun = "5167" + "0".repeat(56) + "beef";
        activity.chatViewModel.state.state.setValue(new GeohashMode(new GeohashChannel("u4pruy")));
        NostrBackgroundRuntime.INSTANCE.getEvents().setValue(Map.of("u4pruy", List.of(new NostrEvent("e1", sigrun, 1,
                NostrBackgroundRuntime.GEOHASH_KIND, List.of(List.of("n", "sigrun")), "geo hello from the pier", ""))));
        ComposeDriver.click(find("geo hello from the pier"));
        ComposeDriver.click(find("Private message"));
        // A geohash sender's private peer ID is "nostr_" followed by the first 16 characters of
        // its key.
        assertEquals("nostr_" + sigrun.substring(0, 16), activity.chatViewModel.state.getSelectedPrivatePeer());
        activity.chatViewModel.endPrivateChat();
        ComposeDriver.click(find("geo hello from the pier"));
        ComposeDriver.click(find("Block"));
        // The notice shows in the cell's list, still after its next message, and not in the mesh list.
        NostrEvent next = new NostrEvent("e2", "a5" + "0".repeat(62), (int) (System.currentTimeMillis() / 1000) + 1,
                NostrBackgroundRuntime.GEOHASH_KIND, List.of(List.of("n", "astrid")), "anyone for coffee", "");
        // The blocked sender's event is published again alongside the new one. It must stay hidden
        // while the new one shows.
        NostrBackgroundRuntime.INSTANCE.getEvents().setValue(Map.of("u4pruy", List.of(NostrBackgroundRuntime.INSTANCE
                .getEvents().getValue().get("u4pruy").get(0), next)));
        assertNotNull(find("anyone for coffee"));
        assertNull(find("geo hello from the pier"));
        // The block notice is first in the geohash list and does not appear in the mesh message
        // list.
        assertEquals("blocked sigrun in geohash channels", ((AlritixMessage) ((List) activity.chatViewModel.state
                .geohashMessages.getValue()).get(0)).content);
        assertNotNull(find("blocked sigrun in geohash channels"));
        assertFalse(texts(activity.chatViewModel).contains("system: blocked sigrun in geohash channels"));
        // Clears the process-wide event map so other tests start without these events.
        NostrBackgroundRuntime.INSTANCE.getEvents().setValue(Map.of());
    }

    @Test
    public void eachChatKeepsItsOwnDraft() {
        start("alice");
        other("bob");
        type("half a thought");
        ComposeDriver.click(find("@bob"));
        // Each chat keeps its own draft: the private chat opens empty, and leaving it brings back
        // the public draft.
        assertEquals("", find("type a message...").text);
        type("secret plan");
        activity.chatViewModel.endPrivateChat();
        assertEquals("half a thought", find("type a message...").text);
    }

    @Test
    public void linkInAMessageOpensFromTheSenderSheet() {
        start("alice");
        ChatViewModel bob = other("bob");
        screen();
        bob.sendMessage("see https://example.org/a", null);
        ComposeDriver.click(find("see https://example.org/a"));
        ComposeDriver.click(find("Open link"));
        // Opening the link starts an activity whose data is the URL taken from the message.
        assertEquals("https://example.org/a", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** Answers the open permission dialog as a person would: the system hands the answer to the activity. */
    private void answerPermissionDialog(int grant) {
        ShadowActivity shadow = shadowOf((Activity) activity);
        // Takes the pending permission dialog and returns its result to the activity. Grant 0
        // means granted and -1 means denied, as in PackageManager.
        Intent dialog = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(dialog, Activity.RESULT_OK, new Intent(dialog).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {grant}));
    }

    @Test
    public void notePostedInTheNotesSheetIsListedAndSeenByAnotherIdentity() throws Exception {
        // The old value is saved so it can be restored afterwards.
        String relaySetting = System.getProperty("alritix.relay");
        try (RelayStub relay = new RelayStub().start()) {
            System.setProperty("alritix.relay", relay.url());
            // Clearing the singleton makes the next manager read the property and connect to the
            // local relay.
            NostrRelayManager.instance = null;
            start("alice");
            activity.chatViewModel.state.state.setValue(new GeohashMode(new GeohashChannel("u4pruy")));
            ComposeDriver.click(find("Notes"));
            // Post stays disabled until the note has text.
            assertFalse(find("Post").enabled);
            ComposeDriver.type(find("leave a note..."), "closed on sundays");
            ComposeDriver.click(find("Post"));
            // A separate manager on a fresh relay connection reads the notes as a second identity.
            LocationNotesManager reader = new LocationNotesManager(app, new NostrRelayManager());
            // The relay round trip is asynchronous, so the loop polls every 20 ms for up to 30
            // seconds until the note shows on screen and to the reader.
            long end = System.currentTimeMillis() + 30_000;
            while ((find("closed on sundays") == null || ((List) LocationNotesManager.notesFor(reader, "u4pruy")).isEmpty())
                    && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertNotNull(find("closed on sundays"));
            // The note's second tag carries the author's nickname.
            assertEquals("alice", reader.getNotes().getValue().get("u4pruy").get(0).getTags().get(1).get(1));
        } finally {
            NostrRelayManager.instance = null;
            System.setProperty("alritix.relay", relaySetting);
        }
    }

    @Test
    public void photoIsTurnedByItsOrientationAndScaledTo512() throws Exception {
        start("alice");
        // The camera's image: the top half red, the camera held so that the photo's orientation is 5
        // (transpose): turned a quarter and mirrored, red ends on the left.
        Bitmap bitmap = Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        new Canvas(bitmap).drawRect(0, 0, 2048, 512, paint(Color.RED));
        File image = new File(app.getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(CameraProvider.IMAGE, image.getPath());
        System.setProperty(fr2.ORIENTATION, "5");
        // With the start's Nearby-devices dialog open the camera's request is cancelled: no photo.
        ComposeDriver.click(find("Camera"));
        // The first click only reaches the Nearby-devices dialog that start-up left open, so no
        // outgoing folder exists yet.
        assertNull(new File(activity.getFilesDir(), "images/outgoing").listFiles());
        // Declining that dialog lets the next Camera click ask for the camera permission.
        answerPermissionDialog(-1);
        ComposeDriver.click(find("Camera"));
        assertEquals("android.permission.CAMERA", shadowOf((Activity) activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // Granting the permission lets the camera run; it reads the image and orientation set
        // above.
        answerPermissionDialog(0);
        // Cleared so later tests do not pick up the image or the orientation.
        System.clearProperty(CameraProvider.IMAGE);
        System.clearProperty(fr2.ORIENTATION);
        File[] outgoing = new File(activity.getFilesDir(), "images/outgoing").listFiles();
        assertEquals(1, outgoing.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(outgoing[0].getPath(), size);
        assertEquals("image/jpeg", size.outMimeType);
        // The 2048x1024 image becomes 1024x2048 after transposing. It is then scaled so its long
        // side is 512, which gives 256x512.
        assertEquals(256, size.outWidth);
        assertEquals(512, size.outHeight);
        Bitmap sent = BitmapFactory.decodeFile(outgoing[0].getPath());
        // Red on the left at x 20 and white on the right at x 236 show the mirror was applied as
        // well as the quarter turn.
        assertTrue(Color.red(sent.getPixel(20, 256)) > 200 && Color.green(sent.getPixel(20, 256)) < 60);
        assertTrue(Color.green(sent.getPixel(236, 256)) > 200);
        // The temporary copy in the cache is deleted once the photo is saved.
        assertEquals(0, new File(app.getCacheDir(), "images").listFiles().length);
        // The preview shows the picture once the image loader has read and decoded it.
        long end = System.currentTimeMillis() + 30_000;
        // The loader decodes off the main thread, so the loop polls every 20 ms for up to 30
        // seconds until the node reports its size.
        while (find("Photo: " + outgoing[0].getAbsolutePath()).props.get("size") == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("256x512", find("Photo: " + outgoing[0].getAbsolutePath()).props.get("size"));
        UiNode preview = find("Photo: " + outgoing[0].getAbsolutePath());
        // A tap zooms to 2x, and a 30-pixel drag then pans the zoomed layer by 30.
        ComposeDriver.click(preview);
        ComposeDriver.drag(find("Photo: " + outgoing[0].getAbsolutePath()), 30.0F);
        zw3 layer = (zw3) find("Photo: " + outgoing[0].getAbsolutePath()).props.get("layer");
        assertEquals(2.0F, layer.scaleX, 0.0F);
        assertEquals(2.0F, layer.scaleY, 0.0F);
        assertEquals(30.0F, layer.translationX, 0.0F);
    }

    @Test
    public void sendWithBluetoothOffThrowsNothing() {
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Collects uncaught exceptions instead of letting them end the test, so the final
        // assertion can check that none occurred.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            // Builds the activity without start(), which is what switches the adapter on, so
            // sending happens with Bluetooth off.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
            type("hello");
            ComposeDriver.click(find("Send"));
            assertNotNull(find("hello"));
        } finally {
            // Restores the previous handler, even if an assertion fails.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), thrown);
    }

    @Test
    public void resumeRunsAFullSync() {
        start("alice");
        // Resuming starts a full sync right away, and it is still running until the main looper is
        // idled.
        controller.pause().resume();
        assertTrue(activity.chatViewModel.isSyncing);
        screen();
        assertFalse(activity.chatViewModel.isSyncing);
    }

    @Test
    public void bluetoothStatusFollowsTheAdapter() {
        start("alice");
        other("bob");
        assertNotNull(find("Bluetooth: ENABLED"));
        assertNotNull(find("@bob"));
        shadowOf(adapter).setEnabled(false);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
                BluetoothAdapter.STATE_OFF));
        assertNotNull(find("Bluetooth: DISABLED"));
        // When the adapter turns off, the peer count drops to 0 and the header no longer lists the
        // peer.
        assertNotNull(find("0 peers"));
        shadowOf(adapter).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
                BluetoothAdapter.STATE_ON));
        assertNotNull(find("Bluetooth: ENABLED"));
        controller.pause().stop().destroy();
        // Destroyed here so the receiver check can run, and set to null so @After does not destroy
        // it again.
        controller = null;
        // Destroying the activity unregisters its Bluetooth state receiver.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.getBroadcastReceiver() instanceof BluetoothStateReceiver));
    }

    @Test
    public void nearbyDevicesPermissionGrantedIsPassedOnAndDeniedReportsItsStatus() {
        // Wi-Fi Aware itself stays off here: only the permission's answer is followed.
        app.getSharedPreferences("wifi_aware", 0).edit().putBoolean("enabled", false).commit();
        WifiAwareController.INSTANCE.setGranted(false);
        start("alice");
        ShadowActivity.PermissionsRequest request = shadowOf((Activity) activity).getLastRequestedPermission();
        assertEquals("android.permission.NEARBY_WIFI_DEVICES", request.requestedPermissions[0]);
        shadowOf(app).grantPermissions("android.permission.NEARBY_WIFI_DEVICES");
        // The grant is passed to the activity as result 0, and the controller records it as
        // granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertTrue(WifiAwareController.INSTANCE.getGranted());
        // The first activity is destroyed before start() builds the second, which replaces
        // controller.
        controller.pause().stop().destroy();
        shadowOf(app).denyPermissions("android.permission.NEARBY_WIFI_DEVICES");
        WifiAwareController.INSTANCE.setGranted(false);
        start("alice");
        request = shadowOf((Activity) activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        // A denial shows the status line and leaves the controller not granted.
        assertNotNull(find("\u2699\ufe0f Wi\u2011Fi Aware needs the Nearby devices permission"));
        assertFalse(WifiAwareController.INSTANCE.getGranted());
    }

    @Test
    public void meshGraphAndParticlesDraw() {
        start("alice");
        other("bob");
        List<String> particles = ((i91) find("Particles").props.get("draw")).ops;
        // The particle drawing issues 24 operations, starting with circles.
        assertEquals(24, particles.size());
        assertTrue(particles.get(0).startsWith("circle "));
        ComposeDriver.click(find("Settings"));
        List<String> graph = ((i91) find("Mesh graph").props.get("draw")).ops;
        // With two instances on the mesh, the graph draws one edge between the two nodes, at
        // 150,150 and 250,150, 5 pixels wide, and labels both nicknames.
        assertTrue(graph.toString(), graph.contains("line Color(ff4a90e2) 150.0,150.0 -> 250.0,150.0 w=5.0"));
        assertTrue(graph.toString(), graph.stream().anyMatch(op -> op.startsWith("text \"bob\"")));
        assertTrue(graph.toString(), graph.stream().anyMatch(op -> op.startsWith("text \"alice\"")));
        List<String> traffic = ((i91) find("Traffic chart").props.get("draw")).ops;
        assertTrue(traffic.toString(), traffic.stream().anyMatch(op -> op.startsWith("rect ")));
    }
}
