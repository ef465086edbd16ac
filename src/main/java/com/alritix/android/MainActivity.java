package com.alritix.android;

import android.content.Intent;
import android.os.Bundle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.BluetoothStatusManager;
import unnamed.ChatUiHelpers;
import unnamed.Composer;
import unnamed.GeohashViewModel;
import unnamed.PendingLinks;
import unnamed.ComponentActivity;
import unnamed.ComposeContentView;
import unnamed.NetworkChatManager;

/** The launcher activity: creates the app's parts and shows the root screen. */
public class MainActivity extends ComponentActivity {
    public BluetoothStatusManager bluetoothStatusManager;
    public ComposeContentView contentView;
    public GeohashViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bluetoothStatusManager = new BluetoothStatusManager(this);
        // The network chat manager starts with the app and connects to its relay.
        NetworkChatManager networkChat = NetworkChatManager.Companion.getInstance(this);
        BuildersKt.launch(networkChat.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> networkChat.connect(cont));
        viewModel = new GeohashViewModel();
        onNewIntent(getIntent());
        // The root screen: the main chat, or network friends.
        contentView = new ComposeContentView(this);
        setContentView(contentView);
        contentView.setContent((composer, changed) -> {
            ChatUiHelpers.NicknameSection(viewModel, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A friend link the app is opened with waits for the network friends screen. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            PendingLinks.FLOW.setValue(intent.getDataString());
        }
    }
}
