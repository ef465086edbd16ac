/*
 * Three settings sections share one three-argument composable, and kind picks the section. Kind 0
 * draws a network header and a surface whose content gets the remembered preference,
 * system-setting and connection states. Kind 1 draws a connection surface only while the system
 * setting reads ON. Any other kind draws a connection header and a surface built from the
 * availability flag, the system setting and the context. Each section reads its composer slots in
 * a fixed order, and that order must not change between recompositions, because rememberedValue
 * hands back slots by position.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alritix.android.R;
import com.alritix.android.nostr.PoWPreferenceManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsScreenContent implements ComposableFunction3 {
    public final int kind;
    public final Context context;
    public final ColorScheme theme;
    public final ActionCallback colors;

    public SettingsScreenContent(Context context, ColorScheme theme, ActionCallback colors, int kind) {
        this.kind = kind;
        this.context = context;
        this.theme = theme;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        ActionCallback colors = this.colors;
        ColorScheme theme = this.theme;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        BiasAlignment arrangement = AlignmentGroup.TOP;
        TorConnection.Factory viewModelFactory = TorConnection.FACTORY;
        EmptyMarker empty = ComposerKeys.EMPTY;
        // kind is fixed at construction; 0 and 1 have their own sections, and every other value
        // takes the default section.
        switch (kind) {
            case 0: {
                ScopeReceiver scope = (ScopeReceiver) scopeArg;
                ChatSession composer = (ChatSession) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // shouldExecute gets false as its second argument only when bits 0 and 4 of
                // changed give exactly 16, that is bit 4 set and bit 0 clear.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The loader is rebuilt when the composer reports a new context or the slot is
                    // still empty, and is then run through ListItemDefaults.content.
                    boolean contextChanged = composer.changed(context);
                    Object effect = composer.rememberedValue();
                    if (contextChanged || effect == empty) {
                        effect = new AssetDataLoader(context, null, 0);
                        composer.updateRememberedValue(effect);
                    }
                    ListItemDefaults.content((Function2) effect, composer, unit);
                    PoWPreferenceManager manager = PoWPreferenceManager.INSTANCE;
                    // Both preference values become remembered state so that their slots stay in
                    // place; only the enabled state is passed on to the surface content.
                    MutableState powEnabled = StateHelpers.rememberState(manager.getPowEnabled(), composer);
                    StateHelpers.rememberState(manager.getPowDifficulty_2(), composer);
                    Object backgroundValue = composer.rememberedValue();
                    // The background flag is read from PrefsHolder.prefs only when the slot is
                    // first filled, and defaults to true; unset prefs raise the
                    // uninitialized-property exception.
                    if (backgroundValue == empty) {
                        SharedPreferences prefs = PrefsHolder.prefs;
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        backgroundValue = StateFactory.mutableStateOf(prefs.getBoolean("background_enabled", true));
                        composer.updateRememberedValue(backgroundValue);
                    }
                    MutableState backgroundEnabled = (MutableState) backgroundValue;
                    Object liveVoiceValue = composer.rememberedValue();
                    if (liveVoiceValue == empty) {
                        // getClass() throws NullPointerException here if the context is null.
                        context.getClass();
                        // Read from the alritix_settings file in private mode (0), defaulting to
                        // true. Like the other preferences, it is sampled once and then cached.
                        liveVoiceValue = StateFactory.mutableStateOf(context.getApplicationContext()
                                .getSharedPreferences("alritix_settings", 0)
                                .getBoolean("ptt.liveVoiceEnabled", true));
                        composer.updateRememberedValue(liveVoiceValue);
                    }
                    MutableState liveVoiceEnabled = (MutableState) liveVoiceValue;
                    Object settingValue = composer.rememberedValue();
                    if (settingValue == empty) {
                        // The system setting is sampled through SystemSettings.readSetting only
                        // when the slot is first filled, not on every recomposition.
                        settingValue = StateFactory.mutableStateOf(SystemSettings.readSetting(context));
                        composer.updateRememberedValue(settingValue);
                    }
                    MutableState systemSetting = (MutableState) settingValue;
                    Object viewModelValue = composer.rememberedValue();
                    if (viewModelValue == empty) {
                        // The connection view model comes from the shared factory once per slot.
                        // Its state flow is then collected into a MutableState seeded with the
                        // flow's current value, so the first frame has a value before any
                        // emission.
                        viewModelValue = viewModelFactory.create();
                        composer.updateRememberedValue(viewModelValue);
                    }
                    StateFlow stateFlow = ((TorConnection) viewModelValue).state;
                    MutableState viewModelState = StateHelpers.rememberStateOf(stateFlow, stateFlow.getValue(), composer, 0, 0);
                    Object availableValue = composer.rememberedValue();
                    if (availableValue == empty) {
                        // The availability flag is remembered as TRUE on first composition, and
                        // this method does not change it afterwards.
                        availableValue = Boolean.TRUE;
                        composer.updateRememberedValue(availableValue);
                    }
                    boolean available = (Boolean) availableValue;
                    // The measure policy combines the TOP arrangement value with START alignment
                    // for the node built below.
                    MeasurePolicy policy = MeasurePolicies.rememberMeasurePolicy(arrangement, Alignment.START, composer, 0);
                    // The long key hash is folded to an int with Long.hashCode, which is the high
                    // 32 bits XOR the low 32 bits.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeNode node = composer.currentComposition();
                    Modifier modifier = Modifier.INSTANCE;
                    ModifierChain materialized = ComposedModifier.materialize(composer, modifier);
                    NodeConstructor constructor = ColorTokens.CONSTRUCTOR;
                    // startNode must come before either call: a node is created only while the
                    // composer is inserting new content, and otherwise the existing node is
                    // reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run only after the node exists: measure policy, SET_DENSITY with
                    // the current composition, key hash, init, then the materialized modifier.
                    Updater.set(ColorTokens.SET_MEASURE_POLICY, composer, policy);
                    Updater.set(ColorTokens.SET_DENSITY, composer, node);
                    Integer hash = keyHash;
                    Updater.set(ColorTokens.SET_COMPOSITE_KEY_HASH, composer, hash);
                    Updater.init(composer, ColorTokens.INITIALIZE);
                    Updater.set(ColorTokens.SET_MODIFIER, composer, materialized);
                    Defaults.label(StringResources.get(R.string.network_header, composer), null, composer, 0);
                    // The surface fills the full width (fraction 1.0) and gets padding values 20
                    // and 0.
                    ModifierChain rowModifier = PaddingModifiers.padding(PaddingLayout.fillMax(modifier, 1.0F), 20.0F, 0.0F, 2);
                    long background = theme.background;
                    // VoiceSettingsContent is wrapped by ComposableLambdas.composable with every
                    // state gathered above, so it draws inside the themed surface.
                    Surface.render(rowModifier, Defaults.CONTENT_COLORS, background, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.composable(1595763531, new VoiceSettingsContent(context, theme, systemSetting,
                                    available, backgroundEnabled, liveVoiceEnabled, powEnabled, colors, viewModelState), composer),
                            composer, 12582912, 120);
                    // The hint shows only when the remembered flag is false. Each branch opens and
                    // closes its own keyed group, so the composer can tell the two outcomes apart
                    // across recompositions.
                    if (!available) {
                        composer.startGroup(-1857508022);
                        String hint = StringResources.get(R.string.not_available, composer);
                        long fontSize = TextUnits.sp(12);
                        FontFamilyValue fontFamily = Fonts.DEFAULT;
                        long labelColor = colors.labelColor;
                        // The hint is 12 sp default-font text in the callback's label color, with
                        // padding values 36 and 8.
                        TextLabel.text(hint, PaddingModifiers.paddingFrom(modifier, 36.0F, 8.0F, 0.0F, 0.0F, 12), labelColor,
                                fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1856938180);
                        composer.endGroup(false);
                    }
                    // endGroup(true) closes the group opened by startNode; the endGroup(false)
                    // calls close the plain keyed groups.
                    composer.endGroup(true);
                } else {
                    // On the skipped path no slot is read, so the remembered values stay as they
                    // were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ScopeReceiver scope = (ScopeReceiver) scopeArg;
                ChatSession composer = (ChatSession) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The system setting and view model slots are read in the same order as in the
                    // default section, but inside this section's own group.
                    Object settingValue = composer.rememberedValue();
                    if (settingValue == empty) {
                        settingValue = StateFactory.mutableStateOf(SystemSettings.readSetting(context));
                        composer.updateRememberedValue(settingValue);
                    }
                    // Only getValue is used on the setting, so the narrower StateFlowValue type is
                    // enough here.
                    StateFlowValue systemSetting = (MutableState) settingValue;
                    Object viewModelValue = composer.rememberedValue();
                    if (viewModelValue == empty) {
                        viewModelValue = viewModelFactory.create();
                        composer.updateRememberedValue(viewModelValue);
                    }
                    StateFlow stateFlow = ((TorConnection) viewModelValue).state;
                    MutableState viewModelState = StateHelpers.rememberStateOf(stateFlow, stateFlow.getValue(), composer, 0, 0);
                    // The connection surface is drawn only while the setting equals
                    // ConnectionState.ON; otherwise an empty keyed group is emitted in its place.
                    if (systemSetting.getValue() == ConnectionState.ON) {
                        composer.startGroup(-1229336356);
                        Modifier modifier = Modifier.INSTANCE;
                        // The column modifier gets padding value 12 through paddingFrom.
                        ModifierChain columnModifier = PaddingModifiers.paddingFrom(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy policy = MeasurePolicies.rememberMeasurePolicy(arrangement, Alignment.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeNode node = composer.currentComposition();
                        ModifierChain materialized = ComposedModifier.materialize(composer, columnModifier);
                        NodeConstructor constructor = ColorTokens.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ColorTokens.SET_MEASURE_POLICY, composer, policy);
                        Updater.set(ColorTokens.SET_DENSITY, composer, node);
                        Integer hash = keyHash;
                        Updater.set(ColorTokens.SET_COMPOSITE_KEY_HASH, composer, hash);
                        Updater.init(composer, ColorTokens.INITIALIZE);
                        Updater.set(ColorTokens.SET_MODIFIER, composer, materialized);
                        ModifierChain filled = PaddingLayout.fillMax(modifier, 1.0F);
                        ModifierChain rowModifier = PaddingModifiers.padding(filled, 20.0F, 0.0F, 2);
                        long background = theme.background;
                        Surface.render(rowModifier, Defaults.CONTENT_COLORS, background, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composable(328053326, new ConnectionContent(colors, theme, viewModelState), composer),
                                composer, 12582912, 120);
                        // endGroup(true) closes the node first, then endGroup(false) closes the ON
                        // group opened above; reversing them would unbalance the groups.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1226341880);
                        composer.endGroup(false);
                    }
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
                    // This section reads the view model first, then availability, then the
                    // setting, so its slot layout differs from case 0.
                    Object viewModelValue = composer.rememberedValue();
                    if (viewModelValue == empty) {
                        viewModelValue = viewModelFactory.create();
                        composer.updateRememberedValue(viewModelValue);
                    }
                    TorConnection viewModel = (TorConnection) viewModelValue;
                    Object availableValue = composer.rememberedValue();
                    if (availableValue == empty) {
                        // getClass() only null-checks the view model; the flag stored is TRUE
                        // whatever the view model holds.
                        viewModel.getClass();
                        availableValue = Boolean.TRUE;
                        composer.updateRememberedValue(availableValue);
                    }
                    boolean available = (Boolean) availableValue;
                    Object settingValue = composer.rememberedValue();
                    if (settingValue == empty) {
                        settingValue = StateFactory.mutableStateOf(SystemSettings.readSetting(context));
                        composer.updateRememberedValue(settingValue);
                    }
                    MutableState systemSetting = (MutableState) settingValue;
                    MeasurePolicy policy = MeasurePolicies.rememberMeasurePolicy(arrangement, Alignment.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeNode node = composer.currentComposition();
                    Modifier modifier = Modifier.INSTANCE;
                    ModifierChain materialized = ComposedModifier.materialize(composer, modifier);
                    NodeConstructor constructor = ColorTokens.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ColorTokens.SET_MEASURE_POLICY, composer, policy);
                    Updater.set(ColorTokens.SET_DENSITY, composer, node);
                    Integer hash = keyHash;
                    Updater.set(ColorTokens.SET_COMPOSITE_KEY_HASH, composer, hash);
                    Updater.init(composer, ColorTokens.INITIALIZE);
                    Updater.set(ColorTokens.SET_MODIFIER, composer, materialized);
                    Defaults.label(StringResources.get(R.string.connection_header, composer), null, composer, 0);
                    ModifierChain rowModifier = PaddingModifiers.padding(PaddingLayout.fillMax(modifier, 1.0F), 20.0F, 0.0F, 2);
                    long background = theme.background;
                    // SettingsBody receives the availability flag, the system setting state and
                    // the context.
                    Surface.render(rowModifier, Defaults.CONTENT_COLORS, background, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.composable(983593818, new SettingsBody(available, systemSetting, context), composer),
                            composer, 12582912, 120);
                    if (!available) {
                        composer.startGroup(-73902324);
                        String hint = StringResources.get(R.string.not_available, composer);
                        long fontSize = TextUnits.sp(12);
                        FontFamilyValue fontFamily = Fonts.DEFAULT;
                        long labelColor = colors.labelColor;
                        // The hint's first padding value is 20 plus Paddings.SMALL, where case 0
                        // uses a flat 36.
                        TextLabel.text(hint, PaddingModifiers.paddingFrom(modifier, 20.0F + Paddings.SMALL, 8.0F, 0.0F, 0.0F, 12),
                                labelColor, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                261992);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-73318067);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
