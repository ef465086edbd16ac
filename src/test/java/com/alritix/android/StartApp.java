/*
 * Starts a local relay and points the app at it through a system property. It then launches
 * MainActivity under Robolectric and waits for the app to subscribe on the relay. Finally it
 * prints the title, the Bluetooth status, the network state, the relay's subscription ids and the
 * rendered screen.
 */
package com.alritix.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import relay.RelayStub;
import unnamed.NetworkChatManager;

/**
 * The start command: runs MainActivity under Robolectric against the relay stand-in and prints
 * what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        try (RelayStub relay = new RelayStub().start()) {
            // The property is set before the activity is built, so anything that reads it during
            // setup sees this relay.
            System.setProperty("alritix.relay", relay.url());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            NetworkChatManager network = NetworkChatManager.Companion.getInstance(activity);
            // Polls up to 100 times at 100 ms, about ten seconds, and moves on even if no
            // subscription has arrived.
            for (int i = 0; i < 100 && relay.subscriptionIds().isEmpty(); i++) {
                Thread.sleep(100);
            }
            System.out.println("== " + activity.getTitle() + " ==");
            System.out.println("Bluetooth: " + activity.bluetoothStatusManager.status);
            System.out.println("Network friends: " + network.connectionState.getValue()
                    + ", relay subscriptions " + relay.subscriptionIds());
            System.out.println(unnamed.ComposeDriver.print(activity));
            // Takes the activity through pause, stop and destroy before try-with-resources closes
            // the relay.
            controller.pause().stop().destroy();
        }
    }
}
