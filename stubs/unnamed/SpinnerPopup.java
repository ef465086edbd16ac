package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

/** Stand-in for AppCompat's AppCompatSpinner.DropdownPopup: the spinner's drop-down list window and its adapter. */
public class SpinnerPopup extends ListPopupWindow {
    public final AdapterView spinner;
    public ListAdapter adapter;

    /**
     * Only the spinner is stored; AppCompat's popup also anchors to it, turns modal and selects
     * clicked items.
     */
    public SpinnerPopup(Context context, AdapterView spinner) {
        super(context);
        this.spinner = spinner;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }
}
