/*
 * One lambda class with two modes, chosen by which constructor runs; the argument order alone
 * tells them apart.
 */
package unnamed;

import com.alritix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Built as (colors, viewModel) it is the anchor of the offer's tooltip, an info icon; built as
 * (viewModel, colors) it is the download notice's confirm button, which installs the release.
 */
public final class StatusDetails implements Function2 {
    public final ColorScheme colors;
    public final AppViewModel viewModel;
    /**
     * Set only by the constructor that ran; invoke branches on it.
     */
    public final boolean installButton;

    public StatusDetails(ColorScheme colors, AppViewModel viewModel) {
        this.colors = colors;
        this.viewModel = viewModel;
        this.installButton = false;
    }

    public StatusDetails(AppViewModel viewModel, ColorScheme colors) {
        this.colors = colors;
        this.viewModel = viewModel;
        this.installButton = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ChatSession composer = (ChatSession) composerArg;
        if (installButton) {
            AppViewModel vm = viewModel;
            // ClickAction kind 8 carries the view model, and the button is coloured with the
            // theme's primary colour.
            TextButtonControl.show(new ClickAction(vm, 8), true, null, StringResources.string(R.string.update_install, composer), colors.primary, composer);
        } else {
            // The icon is 16 square and tinted with the theme's primary colour.
            MailListItem.icon(Icons.infoIcon(), StringResources.string(R.string.update_details, composer),
                    PaddingLayout.size(Modifier.INSTANCE, 16.0F), colors.primary, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
