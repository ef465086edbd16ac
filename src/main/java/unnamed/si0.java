package unnamed;

import com.alritix.android.nostr.NearbyNotesController;

/** Ends the nearby notes' foreground tracking: the observer leaves and the notes count as in the background. */
public final class si0 implements DisposableEffectResult {
    public final rj2 lifecycle;
    public final pi0 observer;
    public final NearbyNotesController controller;
    public final pm2 place;

    public si0(rj2 lifecycle, pi0 observer, NearbyNotesController controller, pm2 place) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.controller = controller;
        this.place = place;
    }

    @Override
    public void dispose() {
        lifecycle.f(observer);
        controller.updateAppForeground(false);
    }
}
