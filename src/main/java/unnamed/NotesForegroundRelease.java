package unnamed;

import com.alritix.android.nostr.NearbyNotesController;

/** Ends the nearby notes' foreground tracking: the observer leaves and the notes count as in the background. */
public final class NotesForegroundRelease implements DisposableEffectResult {
    public final rj2 lifecycle;
    public final NotesForegroundObserver observer;
    public final NearbyNotesController controller;
    public final NotesPlace place;

    public NotesForegroundRelease(rj2 lifecycle, NotesForegroundObserver observer, NearbyNotesController controller, NotesPlace place) {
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
