/*
 * Builds one of the update dialogs' text buttons. kind picks the button's label and the
 * ClickAction code that the view model receives on a click.
 */
package unnamed;

import com.alritix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update dialogs' buttons: 0 download (the prompt's confirm), 1 cancel, 2 later (the notice's dismiss). */
public final class DialogText implements Function2 {
    public final AppViewModel viewModel;
    public final int kind;

    public DialogText(AppViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        AppViewModel vm = viewModel;
        // Kind 0 sends ClickAction code 7 and kind 1 sends code 2. Every other kind, not only 2,
        // falls through to the later button with code 3.
        if (kind == 0) {
            TextButtonControl.show(new ClickAction(vm, 7), true, null, StringResources.string(R.string.update_download, composer), 0L, composer);
        } else if (kind == 1) {
            TextButtonControl.show(new ClickAction(vm, 2), true, null, StringResources.string(android.R.string.cancel, composer), 0L, composer);
        } else {
            TextButtonControl.show(new ClickAction(vm, 3), true, null, StringResources.string(R.string.update_later, composer), 0L, composer);
        }
        return Unit.INSTANCE;
    }
}
