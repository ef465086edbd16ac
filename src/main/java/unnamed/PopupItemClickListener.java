/*
 * Forwards a click in the popup list to the spinner: it selects the position and replays the click
 * to the spinner's own item listener, with the adapter's id, when one is set. It then dismisses
 * the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Class used to handle the callbacks for list items clicks.
 */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerPopup popup;
    public PopupItemClickListener(SpinnerPopup popupListPopup) {
        this.popup = popupListPopup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        final SpinnerPopup popup = this.popup;
        final AdapterView dropDownList = popup.spinner;
        dropDownList.setSelection(position);
        if (dropDownList.getOnItemClickListener() != null) {
            dropDownList.performItemClick(view, position, popup.adapter.getItemId(position));
        }
        popup.dismiss();
    }
}
