package unnamed;

/** Stand-in for AppCompat's delayed popup task, as its name and PopupTouchListener tell it: dismisses the popup. */
public final class DismissRunnable implements Runnable {
    private final PopupController controller;

    public DismissRunnable(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.popupWindow.dismiss();
    }
}
