/*
 * Undoes a registration made by a chat effect when that effect leaves composition. kind decides
 * how owner and registered are cast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/** What the chat's effects undo when they leave: kind 0 removes a lifecycle observer, kind 4 unregisters a receiver. */
public final class EffectUndo implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object registered;

    public EffectUndo(int kind, Object owner, Object registered) {
        this.kind = kind;
        this.owner = owner;
        this.registered = registered;
    }

    @Override
    public void dispose() {
        // Any kind other than 0 takes the receiver path, so owner must then be a Context and
        // registered a BroadcastReceiver.
        if (kind == 0) {
            ((rj2) owner).f((LifecycleEventObserver) registered);
        } else {
            ((Context) owner).unregisterReceiver((BroadcastReceiver) registered);
        }
    }
}
