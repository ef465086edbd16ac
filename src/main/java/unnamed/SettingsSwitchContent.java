/*
 * Composable wrapper that draws a surface with Sizes.dp(12) and the theme's onSurface color at
 * alpha 0.2. Inside the surface it places a SettingsLambda built from the same theme, state and
 * colors. kind chooses the lambda variant: 0 passes variant 0 and every other kind passes 1. The
 * two branches differ only in that variant and in the key given to ComposableLambdas.composable.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsSwitchContent implements ComposableFunction3 {
    public final int kind;
    public final ColorScheme theme;
    public final SettingsState state;
    public final StateFlowValue colors;

    public SettingsSwitchContent(ColorScheme theme, SettingsState state, StateFlowValue colors, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateFlowValue colors = this.colors;
        SettingsState state = this.state;
        ColorScheme theme = this.theme;
        // Any kind other than 0, negative values included, takes the variant-1 branch.
        switch (kind) {
            case 0: {
                ScopeReceiver scope = (ScopeReceiver) scopeArg;
                ChatSession composer = (ChatSession) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // The second argument is false only when bits 0 and 4 of changed give exactly 16;
                // the surface is then skipped instead of drawn.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The modifier argument is null, so Surface.render receives no caller
                    // modifier; the nested lambda reads the captured theme, state and colors.
                    Surface.render(null, Sizes.dp(12.0F), Color2.alpha(0.2F, theme.onSurface), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.composable(-529486897, new SettingsLambda(theme, state, colors, 0), composer),
                            composer, 12582912, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ScopeReceiver scope = (ScopeReceiver) scopeArg;
                ChatSession composer = (ChatSession) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same surface as kind 0; a distinct lambda key keeps the two variants apart
                    // in the composition.
                    Surface.render(null, Sizes.dp(12.0F), Color2.alpha(0.2F, theme.onSurface), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.composable(-1318584133, new SettingsLambda(theme, state, colors, 1), composer),
                            composer, 12582912, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
