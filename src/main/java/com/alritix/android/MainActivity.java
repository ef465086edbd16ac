/*
 * The launcher activity builds the app's long-lived objects in a fixed order in onCreate, sends
 * any link it is opened with to PendingLinks, and then shows a Compose view whose content is
 * ChatScreens.MainContent. The Nostr runtime is started before subscribeGeohashDm, because that
 * call reads the identity that start loads. meshService must exist before Wi-Fi Aware and the chat
 * view model are given it. The view model is started here, synced on every resume and stopped in
 * onDestroy.
 */
package com.alritix.android;

import android.content.Intent;
import android.os.Bundle;
import com.alritix.android.nostr.NostrBackgroundRuntime;
import com.alritix.android.nostr.NostrRelayManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.AssetDataLoader;
import unnamed.BluetoothStatusManager;
import unnamed.ChatScreens;
import unnamed.Composer;
import unnamed.PendingLinks;
import unnamed.ChatViewModel;
import unnamed.ComponentActivity;
import unnamed.ComposeContentView;
import unnamed.GeohashBookmarksStore;
import unnamed.MeshService;
import unnamed.WifiAwareController;
import unnamed.NetworkChatManager;

/** The launcher activity: creates the app's parts and shows the root screen. */
public class MainActivity extends ComponentActivity {
    public BluetoothStatusManager bluetoothStatusManager;
    public ComposeContentView contentView;
    public MeshService meshService;
    public ChatViewModel chatViewModel;
    public GeohashBookmarksStore bookmarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bluetoothStatusManager = new BluetoothStatusManager(this);
        // The network chat manager starts with the app and connects to its relay.
        NetworkChatManager networkChat = NetworkChatManager.Companion.getInstance(this);
        // The launch returns at once: connect runs as a coroutine in the manager's own scope while
        // onCreate carries on.
        BuildersKt.launch(networkChat.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> networkChat.connect(cont));
        // The mesh and the main chat's view model, created once; the screens are handed this instance.
        // Geohash channels and DMs go through the Nostr relays in the background.
        NostrBackgroundRuntime.INSTANCE.start(this, NostrRelayManager.Companion.getInstance());
        NostrBackgroundRuntime.INSTANCE.subscribeGeohashDm();
        meshService = new MeshService(this);
        // Wi-Fi Aware joins the mesh as a second local transport; bookmarks are named as they load.
        WifiAwareController.init(this, meshService);
        bookmarks = new GeohashBookmarksStore(this);
        chatViewModel = new ChatViewModel(getApplication(), meshService);
        chatViewModel.start();
        // The proof-of-work settings and the battery-optimisation flag load at start.
        for (int kind = 0; kind <= 1; kind++) {
            AssetDataLoader loader = new AssetDataLoader(this, null, kind);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, cont) -> loader.invoke(scope, cont));
        }
        // Passing the launch intent through onNewIntent means a link that started the app is
        // queued in exactly the same way as one that arrives while the app runs.
        onNewIntent(getIntent());
        // The root screen: the main chat, or network friends.
        contentView = new ComposeContentView(this);
        setContentView(contentView);
        contentView.setContent((composer, changed) -> {
            ChatScreens.MainContent(this, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A friend link the app is opened with waits for the network friends screen. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without data leaves the pending link as it was.
        if (intent != null && intent.getData() != null) {
            PendingLinks.FLOW.setValue(intent.getDataString());
        }
    }

    /** Back in the foreground: a full sync of the main chat. */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreate, so the first sync follows start()
        // directly.
        chatViewModel.sync();
    }

    @Override
    protected void onDestroy() {
        chatViewModel.stop();
        super.onDestroy();
    }
}
