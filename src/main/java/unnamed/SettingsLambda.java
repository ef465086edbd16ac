/*
 * Composes the card's title label from state.title each time it runs, and returns Unit as a
 * two-argument composable lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of a rounded settings card (SettingsSwitchContent): the card's title. */
public final class SettingsLambda implements Function2<Object, Object, Object> {
    public final ColorScheme theme;
    public final SettingsState state;
    public final StateFlowValue colors;
    public final int kind;

    public SettingsLambda(ColorScheme theme, SettingsState state, StateFlowValue colors, int kind) {
        this.theme = theme;
        this.state = state;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Labels.show(0, (ChatSession) composer, state.title);
        return Unit.INSTANCE;
    }
}
