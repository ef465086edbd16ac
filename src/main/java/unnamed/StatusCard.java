/*
 * Composes the status card's detail line from the current ModelState.
 */
package unnamed;

import com.alritix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The card under the update row while a release is known: its version, size and file state. */
public final class StatusCard implements Function3 {
    public final ColorScheme colors;
    public final AppViewModel viewModel;
    public final MutableState uiState;

    public StatusCard(ColorScheme colors, AppViewModel viewModel, MutableState uiState) {
        this.colors = colors;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        StatusMessage status = ((ModelState) uiState.getValue()).status;
        // A transfer in progress shows its target release. A status that is neither ModelTransfer
        // nor ModelReady throws ClassCastException.
        ModelReady ready = status instanceof ModelTransfer ? ((ModelTransfer) status).target : (ModelReady) status;
        // The format gets the name, the size and the install state's constant name, in that order.
        String detail = StringResources.format(R.string.update_card_detail, new Object[] {ready.name, ready.size, ready.installState.name()},
                composer);
        // 54 equals SwitchRow's 16 start padding plus its 22 icon plus its 16 spacer, so the text
        // lines up with a switch row's title column. The colour is onSurface at 60% alpha.
        TextLabel.text(detail, PaddingModifiers.padding(Modifier.INSTANCE, 54.0F, 0.0F, 16.0F, 12.0F, 0), Color.withAlpha(0.6F, colors.onSurface),
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
