package unnamed;

import com.alritix.android.nostr.NearbyNotesController;

/** Tells the nearby notes when the app comes to the foreground (start) and leaves it (stop). */
public final class NotesForegroundObserver implements LifecycleEventObserver {
    public final NearbyNotesController controller;
    public final NotesPlace place;

    public NotesForegroundObserver(NearbyNotesController controller, NotesPlace place) {
        this.controller = controller;
        this.place = place;
    }

    @Override
    public void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START || event == LifecycleEvent.ON_STOP) {
            controller.updateAppForeground(event == LifecycleEvent.ON_START);
        }
    }
}
