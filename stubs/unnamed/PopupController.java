package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/** Stand-in for AppCompat's ListPopupWindow as its touch interceptor sees it: the popup window, a main-thread handler and the delayed task. */
public class PopupController {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DismissRunnable dismissTask = new DismissRunnable(this);

    public PopupController(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
