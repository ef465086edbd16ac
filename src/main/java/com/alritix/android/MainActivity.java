package com.alritix.android;

import android.app.Activity;
import android.os.Bundle;
import unnamed.BluetoothStatusManager;
import unnamed.ComposeContentView;

/** The launcher activity: creates the app's parts and shows the root screen. */
public class MainActivity extends Activity {
    public BluetoothStatusManager bluetoothStatusManager;
    public ComposeContentView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bluetoothStatusManager = new BluetoothStatusManager(this);
        // The root screen is hosted here; its content comes in with ChatUiHelpers.
        contentView = new ComposeContentView(this);
        setContentView(contentView);
        contentView.setContent(null);
    }
}
