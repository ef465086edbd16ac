/*
 * Each test drives one AppCompat helper through the Android callback it implements: the item click
 * of a spinner popup, the touch listener that closes a popup window, and the text-view helper that
 * reads emoji and all-caps settings. Every test gets a new activity with a FrameLayout as content,
 * so views and popups do not carry over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import com.alritix.android.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** AppCompat fragments, called as the spinner popup, the popup touch interceptor and AppCompatTextView call them. */
@RunWith(RobolectricTestRunner.class)
public class AppCompatFragmentsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout root = new FrameLayout(activity);

    {
        // Field initializers run before this block, so root already exists when it becomes the
        // content view.
        activity.setContentView(root);
    }

    @Test
    public void pickingAnItemSelectsItInTheSpinnerAndClosesTheList() {
        Spinner spinner = new Spinner(activity);
        root.addView(spinner);
        ArrayAdapter<String> items = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"});
        spinner.setAdapter(items);
        SpinnerPopup popup = new SpinnerPopup(activity, spinner);
        popup.setAdapter(items);
        popup.setAnchorView(spinner);
        popup.show();

        // Position 2 is "c". Clicking it must both select that item in the spinner and close the
        // list.
        new PopupItemClickListener(popup).onItemClick(popup.getListView(), null, 2, 2);

        assertEquals(2, spinner.getSelectedItemPosition());
        assertFalse(popup.isShowing());
    }

    @Test
    public void holdingInsideThePopupClosesItAfter250Ms() {
        PopupWindow window = new PopupWindow(new View(activity), 100, 100);
        window.showAtLocation(root, 0, 0, 0);
        PopupTouchListener touch = new PopupTouchListener(new PopupController(window));

        // Down and then up within 100 ms. The up cancels the pending dismiss, so the window is
        // still showing after 300 ms.
        touch.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        touch.onTouch(root, MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(window.isShowing());

        // A down with no up leaves the dismiss pending. After 300 ms, more than the 250 ms delay,
        // the window is gone.
        touch.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(window.isShowing());
    }

    @Test
    public void emojiCompatFollowsTheAttributeAndAllCapsReachesTheView() {
        TextView view = new TextView(activity);
        TextViewHelper helper = new TextViewHelper(view);
        s62 emoji = (s62) helper.helper.b;

        // An explicit "false" turns emoji compat off. An attribute set without the attribute turns
        // it back on, so enabled is the default.
        helper.loadFromAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(emoji.enabled);
        helper.loadFromAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertTrue(emoji.enabled);

        // setPrimaryEnabled(true) reaches the view itself as all caps.
        helper.setPrimaryEnabled(true);
        assertTrue(view.isAllCaps());
    }
}
