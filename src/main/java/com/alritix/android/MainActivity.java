package com.alritix.android;

import android.app.Activity;
import android.os.Bundle;
import unnamed.BluetoothStatusManager;

/** The launcher activity: creates the app's parts and shows the root screen. */
public class MainActivity extends Activity {
    public BluetoothStatusManager bluetoothStatusManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bluetoothStatusManager = new BluetoothStatusManager(this);
    }
}
