/*
 * Builds a settings row from nested layout nodes. An outer column holds a padded full-width row,
 * which contains an icon, a spacer, a weighted title column and the switch. An optional extra
 * block sits under that row. openNode is the shared step that starts a node, creating it or
 * reusing it, and then sets its measure policy and modifier; endGroup(true) closes each node.
 * clickable returns a modifier whose behaviour puts the click handler on a UiNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The settings switch row: icon, title and subtitle, the switch, and what shows under it while on. */
public final class SwitchRow {
    public static void row(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, boolean enabled,
            ComposableContent extra, ChatSession composer, int changed, int defaults) {
        // Bit 32 of defaults means enabled was not passed, so it falls back to true. Bit 64 does
        // the same for extra, which falls back to null; SettingsSheet passes 64.
        if ((defaults & 32) != 0) {
            enabled = true;
        }
        if ((defaults & 64) != 0) {
            extra = null;
        }
        composer.startReplaceGroup(-1929118541);
        ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.key);
        openNode(composer, MeasurePolicies.column(AlignmentGroup.TOP, Alignment.START, composer, 0), Modifier.INSTANCE);
        openNode(composer, LayoutDefaults.row(AlignmentGroup.start, Alignment.centerVertically, composer, 0),
                PaddingModifiers.symmetricPadding(PaddingLayout.fillMaxWidth(Modifier.INSTANCE, 1.0F), 16.0F, 12.0F));
        MailListItem.icon(icon, null, PaddingLayout.size(Modifier.INSTANCE, 22.0F), colors.primary, composer, 0, 0);
        Spacers.spacer(composer, PaddingLayout.width(Modifier.INSTANCE, 16.0F));
        openNode(composer, MeasurePolicies.column(AlignmentGroup.TOP, Alignment.START, composer, 0), new SpacerWeight(1.0F, true));
        TextLabel.text(title, null, colors.onSurface, 0L, TextOverflow.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        TextLabel.text(subtitle, null, Color.withAlpha(0.6F, colors.onSurface), TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0);
        // Closes the title column. The next endGroup(true) closes the row, so the extra block
        // lands in the outer column below it.
        composer.endGroup(true);
        SwitchControl.show(checked, onCheckedChange, enabled, composer);
        composer.endGroup(true);
        if (extra != null) {
            extra.invoke(composer, 0);
        }
        composer.endGroup(true);
        // Ends the replace group started at the top of row.
        composer.endGroup(false);
    }

    static void openNode(ChatSession composer, MeasurePolicy policy, Modifier modifier) {
        composer.startNode();
        // On the first composition a new node is created. On later passes the existing one is
        // reused, and the two setters then apply the policy and modifier to it.
        if (composer.inserting) {
            composer.createNode(ColorTokens.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ColorTokens.SET_MEASURE_POLICY, composer, policy);
        Updater.set(ColorTokens.SET_MODIFIER, composer, modifier);
    }

    /** Stands in for Compose foundation's Modifier.clickable: the node gets the click while enabled. */
    public static UiModifier clickable(int defaults, Action onClick, Modifier modifier, Object indication, boolean enabled) {
        // enabled is captured when the modifier is built, so a modifier built while disabled never
        // installs a click.
        UiNode.NodeBehaviour click = node -> {
            if (enabled) {
                node.onClick = (Function0) onClick::invoke;
            }
        };
        return new UiModifier(modifier, "clickable", click);
    }
}
