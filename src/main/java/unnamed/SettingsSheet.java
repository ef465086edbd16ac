/*
 * Composes the whole settings sheet as one column inside a replace group. The column holds the
 * title card, the first settings block, the share switch, an optional proof-of-work label and
 * slider, and then two more settings blocks. Share and proof-of-work values are read through
 * remembered states, so a change to them composes the sheet again. The groups and nodes opened
 * along the way are closed in reverse order at the end.
 */
package unnamed;

import android.content.Context;
import com.alritix.android.R;
import com.alritix.android.nostr.PoWPreferenceManager;
import kotlin.Unit;

/**
 * The settings sheet that the main chat screen opens: the rounded title card, the settings section
 * (its switch rows and the update card), the app's share row, the proof-of-work difficulty while
 * proof of work is on, the connection details while Tor is on, and the connection section.
 */
public final class SettingsSheet {
    /**
     * An empty receiver, passed as the scope to each content block.
     */
    private static final ScopeReceiver SCOPE = new ScopeReceiver() {
    };

    public static void show(ChatSession composer, int changed) {
        composer.startReplaceGroup(-2046215830);
        Context context = (Context) composer.consume(Locals.LOCAL_CONTEXT);
        ColorScheme theme = (ColorScheme) composer.consume(LocalColorScheme.key);
        // onSurface at 60% alpha; the proof-of-work label uses it below.
        ActionCallback colors = new ActionCallback(Color.withAlpha(0.6F, theme.onSurface));
        // Runs before any row is built.
        PrefsHolder.init(context);
        SwitchRow.openNode(composer, MeasurePolicies.column(AlignmentGroup.TOP, Alignment.START, composer, 0), Modifier.INSTANCE);
        new SettingsSwitchContent(theme, new SettingsState(StringResources.string(R.string.settings_title, composer)),
                StateFactory.mutableStateOf(true), 0).invoke(SCOPE, composer, 0);
        new SettingsScreenContent(context, theme, colors, 0).invoke(SCOPE, composer, 0);
        // A null address means sharing is off, so the switch is checked exactly when an address is
        // present.
        String shareAddress = (String) StateHelpers.rememberState(ApkShareServer.ADDRESS, composer).getValue();
        // defaults 64 makes SwitchRow treat extra as absent.
        SwitchRow.row(ImageVectorBuilder.named("Filled.Share"), "Share the app", shareAddress == null
                ? "Serve this app to a nearby phone's browser" : "Open " + shareAddress, shareAddress != null,
                on -> {
                    ApkShareServer.toggle(context, (Boolean) on);
                    return Unit.INSTANCE;
                }, true, null, composer, 0, 64);
        MutableState powEnabled = StateHelpers.rememberState(PoWPreferenceManager.INSTANCE.getPowEnabled(), composer);
        MutableState difficulty = StateHelpers.rememberState(PoWPreferenceManager.INSTANCE.getPowDifficulty_2(), composer);
        // The group key follows the on/off value, so switching proof of work on or off swaps the
        // whole group instead of patching it.
        composer.startReplaceGroup((Boolean) powEnabled.getValue() ? 1 : 0);
        if ((Boolean) powEnabled.getValue()) {
            int value = (Integer) difficulty.getValue();
            TextLabel.text(StringResources.format(R.string.pow_difficulty, new Object[] {value}, composer),
                    PaddingModifiers.padding(Modifier.INSTANCE, 20.0F, 8.0F, 20.0F, 0.0F, 0), colors.labelColor, TextUnits.sp(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            SliderControl.show(value, new ActionDispatcher(1), 0.0F, 32.0F, 31, composer);
        }
        // Closes the proof-of-work group whether or not its body ran.
        composer.endGroup(false);
        new SettingsScreenContent(context, theme, colors, 1).invoke(SCOPE, composer, 0);
        new SettingsScreenContent(context, theme, colors, 2).invoke(SCOPE, composer, 0);
        // Closes the column node opened by openNode; the endGroup(false) after it closes the
        // replace group started at the top.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
