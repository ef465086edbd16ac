package com.alritix.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.BluetoothStatus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithBluetoothStatus() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.bluetoothStatusManager.adapter);
        assertNotEquals(BluetoothStatus.NOT_SUPPORTED, activity.bluetoothStatusManager.status);
    }
}
