/*
 * Touch listener that posts the popup's dismiss task 250 ms after a press lands inside the showing
 * popup's bounds and removes it when the finger lifts. As a result, the task runs only if the
 * press lasts past that delay. It always returns false, so the touch still reaches other handlers.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupController popupController;

    public PopupTouchListener(PopupController popupController) {
        this.popupController = popupController;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DismissRunnable dismissRunnable = this.popupController.dismissTask;
        Handler handler = this.popupController.handler;
        PopupWindow popupWindow = this.popupController.popupWindow;
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();

        // Action 0 is ACTION_DOWN; the view-relative coordinates are checked against the popup's
        // width and height, so presses outside it post nothing.
        if (action == 0
                && popupWindow != null
                && popupWindow.isShowing()
                && x >= 0
                && x < popupWindow.getWidth()
                && y >= 0
                && y < popupWindow.getHeight()) {
            handler.postDelayed(dismissRunnable, 250L);
        }
        else if(action == 1) {
            handler.removeCallbacks(dismissRunnable);
        }

        return false;
    }
}
