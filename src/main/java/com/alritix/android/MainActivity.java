package com.alritix.android;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: creates the app's parts and shows the root screen. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
