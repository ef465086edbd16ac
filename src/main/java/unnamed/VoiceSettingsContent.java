/*
 * Draws a settings column when invoked with a composer: three switch rows for voice and speed
 * options, a connection switch row with an optional details slot, and a model status card backed
 * by an AppViewModel taken from the current view-model store owner. invoke first asks the composer
 * whether it must run; if not, it skips to the group end and returns Unit. Otherwise it emits four
 * nested layout nodes (outer column, card row, text column, title row) and closes them with
 * endGroup(true) in reverse order. Click handlers and effects live in remembered slots that are
 * rebuilt only when their keys change. The card's text, buttons, dialogs and visibility all branch
 * on the same status value read from the view model's collected state.
 */
package unnamed;

import android.content.Context;

import com.alritix.android.R;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Holds the inputs for one settings column and draws it each time it is invoked with a composer
 * and a change mask. The fields are set once in the constructor and only read afterwards.
 */
public final class VoiceSettingsContent implements Function2 {
   public final Context context;
   public final ColorScheme colors;
   /**
    * Compared by identity with ConnectionState.ON to set the connection switch and decide whether
    * the details slot is built. It is also captured by ConnectionToggle.
    */
   public final MutableState connectionState;
   /**
    * Passed to the connection row as its busy flag and used as a remember key, so a new value
    * rebuilds the connection toggle.
    */
   public final boolean connectionBusy;
   /**
    * Boolean state for the first switch. It is read with a cast to Boolean, so a non-Boolean value
    * throws ClassCastException.
    */
   public final MutableState voiceOptionState;
   public final MutableState livePushToTalkState;
   /**
    * Declared as ObservableValue although the constructor receives a MutableState. This class only
    * reads it, for the speed switch.
    */
   public final ObservableValue speedState;
   /**
    * Forwarded as is to ConnectionDetails, and only while the connection is ON.
    */
   public final ActionCallback connectionCallback;
   public final ObservableValue connectionDetailState;

   public VoiceSettingsContent(Context context, ColorScheme colors, MutableState connectionState, boolean connectionBusy, MutableState voiceOptionState, MutableState livePushToTalkState, MutableState speedState, ActionCallback connectionCallback, MutableState connectionDetailState) {
      this.context = context;
      this.colors = colors;
      this.connectionState = connectionState;
      this.connectionBusy = connectionBusy;
      this.voiceOptionState = voiceOptionState;
      this.livePushToTalkState = livePushToTalkState;
      this.speedState = speedState;
      this.connectionCallback = connectionCallback;
      this.connectionDetailState = connectionDetailState;
   }

   /**
    * Receives the composer and an int change mask as untyped arguments and casts both. It returns
    * Unit after drawing or skipping, and null on the failure paths.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ChatSession composer = (ChatSession) composerArg;
      int changed = (Integer) changedArg;
      // Passes the low bit and whether the low two bits differ from 2. For example, changed 2
      // gives (0, false), changed 3 gives (1, true) and changed 0 gives (0, true).
      boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 3) != 2);
      Unit unit = Unit.INSTANCE;
      if (shouldRun) {
         HorizontalBias start = Alignment.start;
         // The outer column's measure policy uses top vertical arrangement and start horizontal
         // alignment.
         MeasurePolicy columnPolicy = MeasurePolicies.column(AlignmentGroup.top, start, composer, 0);
         // The key hash, locals and materialized modifier are all taken before startNode and
         // applied to the node right after it exists.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocals();
         Modifier emptyModifier = Modifier.INSTANCE;
         UiModifier materialized = ComposedModifier.materialize(composer, emptyModifier);
         MaterialTheme.COMPANION.getClass();
         ColorProducer nodeFactory = ColorTokens.nodeFactory;
         // Node emit sequence: create a node while inserting (first composition), otherwise reuse
         // the existing one, then set the policy, locals and key hash, reconcile, and set the
         // modifier. Every nested layout below repeats this with the same setters and nodeFactory.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ColorTokens.setMeasurePolicy;
         Updater.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = ColorTokens.setLocals;
         Updater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ColorTokens.setKeyHash;
         Updater.set(setKeyHash, composer, keyHashValue);
         NodeReconciler reconcile = ColorTokens.reconcile;
         Updater.reconcile(composer, reconcile);
         NodeSetter setModifier = ColorTokens.setModifier;
         Updater.set(setModifier, composer, materialized);

         ImageVector voiceIcon = ItemContent.headerIcon();
         String voiceTitle = StringResources.string(R.string.background_mode_title, composer);
         String voiceSubtitle = StringResources.string(R.string.background_mode_subtitle, composer);
         // Each toggle is rebuilt only when composer.changed(context) is true or its slot still
         // holds EMPTY. The state object is captured at build time, so a new state instance with
         // the same context keeps the old toggle.
         MutableState voiceOption = this.voiceOptionState;
         boolean voiceOptionOn = (Boolean) voiceOption.getValue();
         Context context = this.context;
         boolean contextChanged = composer.changed(context);
         Object voiceToggle = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         if (contextChanged || voiceToggle == empty) {
            // The int passed to ToggleAction tells this toggle (0) apart from the push-to-talk
            // toggle (1), which is built from the same class.
            voiceToggle = new ToggleAction(context, voiceOption, 0);
            composer.updateRememberedValue(voiceToggle);
         }

         // The flag after the callback is false, so this row is never shown as busy, and no
         // details content is passed.
         SwitchRow.row(voiceIcon, voiceTitle, voiceSubtitle, voiceOptionOn, (Function1) voiceToggle, false, null, composer, 0, 96);
         // Divider inset on the start edge only. The three dividers between switch rows all use
         // 54; the one after the connection row uses 56, width 0 and a faded outline color.
         UiModifier dividerModifier = PaddingModifiers.padding(emptyModifier, 54.0F, 0.0F, 0.0F, 0.0F, 14);
         ColorScheme colors = this.colors;
         ChatScreenKt.divider(dividerModifier, 1.0F, colors.outlineVariant, composer, 54, 0);

         ImageVector pushToTalkIcon = StringResources.pushToTalkIcon();
         MutableState livePushToTalk = this.livePushToTalkState;
         boolean livePushToTalkOn = (Boolean) livePushToTalk.getValue();
         boolean contextChangedForPushToTalk = composer.changed(context);
         Object pushToTalkToggle = composer.rememberedValue();
         if (contextChangedForPushToTalk || pushToTalkToggle == empty) {
            pushToTalkToggle = new ToggleAction(context, livePushToTalk, 1);
            composer.updateRememberedValue(pushToTalkToggle);
         }

         // Unlike the other rows, the title and subtitle here are literal strings, not resources.
         SwitchRow.row(pushToTalkIcon, "Live push-to-talk", "Play voice bursts live on the mesh; voice notes are always sent on release", livePushToTalkOn, (Function1) pushToTalkToggle, false, null, composer, 432, 96);
         ChatScreenKt.divider(PaddingModifiers.padding(emptyModifier, 54.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, colors.outlineVariant, composer, 54, 0);

         // The icon is built once and cached in a static field
         ImageVector speedIcon = SpeedIcon.cached;
         // A null cache means first use. The built vector is stored, so later compositions skip
         // the path work. Coordinates are in the 24 by 24 viewport given to the builder.
         if (speedIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ImageVectorDefaults.defaultFillType;
            SolidBrush fill = new SolidBrush(Color.BLACK);
            PathBuilder path = new PathBuilder(3);
            path.moveTo(20.38F, 8.57F);
            path.lineToRelative(-1.23F, 1.85F);
            path.relativeArc(8.0F, 8.0F, -0.22F, 7.58F, true);
            path.lineTo(5.07F, 18.0F);
            ArcNode arc = new ArcNode(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F);
            // Arcs are appended to path.nodes between builder calls, so they sit in drawing order
            // with the builder's segments. addPath later receives this same list reference.
            ArrayList nodes = path.nodes;
            nodes.add(arc);
            path.lineToRelative(1.85F, -1.23F);
            nodes.add(new ArcNode(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
            path.relativeArc(2.0F, 2.0F, 1.72F, 1.0F, false);
            path.horizontalLineToRelative(13.85F);
            path.relativeArc(2.0F, 2.0F, 1.74F, -1.0F, false);
            path.relativeArc(10.0F, 10.0F, -0.27F, -10.44F, false);
            path.close();
            path.moveTo(10.59F, 15.41F);
            path.relativeArc(2.0F, 2.0F, 2.83F, 0.0F, false);
            path.lineToRelative(5.66F, -8.49F);
            path.lineToRelative(-8.49F, 5.66F);
            path.relativeArc(2.0F, 2.0F, 0.0F, 2.83F, false);
            path.close();
            // Adds the whole node list as one path with a solid black fill at alpha 1.
            ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, 2, 1.0F);
            speedIcon = builder.build();
            SpeedIcon.cached = speedIcon;
         }

         String speedTitle = StringResources.string(R.string.pow_title, composer);
         String speedSubtitle = StringResources.string(R.string.pow_subtitle, composer);
         boolean speedOn = (Boolean) this.speedState.getValue();
         // This slot has no key, so ActionDispatcher(0) is built once for this slot and never
         // rebuilt. It captures nothing from this class.
         Object speedToggle = composer.rememberedValue();
         if (speedToggle == empty) {
            speedToggle = new ActionDispatcher(0);
            composer.updateRememberedValue(speedToggle);
         }

         SwitchRow.row(speedIcon, speedTitle, speedSubtitle, speedOn, (Function1) speedToggle, false, null, composer, 24576, 96);
         ChatScreenKt.divider(PaddingModifiers.padding(emptyModifier, 54.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, colors.outlineVariant, composer, 54, 0);

         ImageVector connectionIcon = ConnectionIcons.icon();
         String connectionTitle = StringResources.string(R.string.tor_title, composer);
         String connectionSubtitle = StringResources.string(R.string.tor_subtitle, composer);
         MutableState connection = this.connectionState;
         Object connectionValue = connection.getValue();
         ConnectionState on = ConnectionState.ON;
         boolean connectionOn;
         // This is identity comparison with the enum constant; any other value, including null,
         // turns the switch off.
         if (connectionValue == on) {
            connectionOn = true;
         } else {
            connectionOn = false;
         }

         // The non-short-circuit | runs both changed calls on every pass, so the number of calls
         // stays fixed whatever the first returns.
         boolean contextChangedForConnection = composer.changed(context) | composer.changed(this.connectionBusy);
         Object connectionToggle = composer.rememberedValue();
         boolean busy = this.connectionBusy;
         // The toggle is rebuilt only when context or the busy value changes or the slot is empty.
         // The state it captures is fixed at build time.
         if (contextChangedForConnection || connectionToggle == empty) {
            connectionToggle = new ConnectionToggle(busy, connection, context);
            composer.updateRememberedValue(connectionToggle);
         }

         Function1 onConnectionChange = (Function1) connectionToggle;
         ComposableContent connectionDetails;
         // Reads the state again instead of reusing connectionOn. The two branches open groups
         // with different keys, so switching between ON and not ON swaps whole groups rather than
         // matching slots across branches.
         if (connection.getValue() == on) {
            composer.startReplaceGroup(2009844862);
            // The lambda gets a fixed key and wraps ConnectionDetails, built with the colors,
            // callback, detail state and the variant int 1.
            connectionDetails = ComposableLambdas.lambda(75139345, new ConnectionDetails(colors, this.connectionCallback, this.connectionDetailState, 1), composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(2010714876);
            composer.endGroup(false);
            connectionDetails = null;
         }

         // Here busy is passed both as the row's busy flag and, earlier, as a remember key. A null
         // connectionDetails means the row shows no details.
         SwitchRow.row(connectionIcon, connectionTitle, connectionSubtitle, connectionOn, onConnectionChange, busy, connectionDetails, composer, 196608, 0);
         ChatScreenKt.divider(PaddingModifiers.padding(emptyModifier, 56.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, Color.withAlpha(0.12F, colors.outline), composer, 6, 2);

         // Reads the view-model store owner from the composition local. With no owner, the method
         // goes to failState at the end.
         ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner.local);
         if (owner != null) {
            boolean hasFactory = owner instanceof FactoryOwner;
            CreationExtras extras;
            // An owner that implements FactoryOwner supplies both the extras and the factory; any
            // other owner gets EmptyCreationExtras and DefaultViewModelFactory.
            if (hasFactory) {
               extras = ((FactoryOwner) owner).creationExtras();
            } else {
               extras = EmptyCreationExtras.INSTANCE;
            }

            KClass modelClass = JvmClassMappingKt.getKotlinClass(AppViewModel.class);
            ViewModelFactory factory;
            if (hasFactory) {
               factory = ((FactoryOwner) owner).factory();
            } else {
               factory = DefaultViewModelFactory.INSTANCE;
            }

            // These getClass calls act as null checks: a null factory, extras or store throws
            // NullPointerException before the provider is built.
            factory.getClass();
            extras.getClass();
            ViewModelStore store = owner.viewModelStore();
            store.getClass();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            // The Kotlin qualified name is null for local and anonymous classes, and then the
            // method reaches failArgument.
            String className = modelClass.getQualifiedName();
            if (className != null) {
               // For AppViewModel in package unnamed, the key is
               // "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.AppViewModel". Asking
               // the same store with the same key returns the instance already stored.
               AppViewModel viewModel = (AppViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
               // Every later read of uiState.getValue() gets the current ModelState, so status,
               // offer and progress are snapshots taken here.
               MutableState uiState = ChatScreenKt.collectAsState(viewModel.uiState, composer);
               StatusMessage status = ((ModelState) uiState.getValue()).status;
               OfferState offerState = ((ModelState) uiState.getValue()).offer;
               int progress = ((ModelState) uiState.getValue()).progress;
               ModelReady ready;
               // ready is the status itself when it is ModelReady, or the target of a
               // ModelTransfer, and null for every other status. For example, a transfer toward a
               // ready model still shows the ready icon and title.
               if (status instanceof ModelReady) {
                  ready = (ModelReady) status;
               } else if (status instanceof ModelTransfer) {
                  ready = ((ModelTransfer) status).target;
               } else {
                  ready = null;
               }

               ModelOffer offer;
               if (offerState instanceof ModelOffer) {
                  offer = (ModelOffer) offerState;
               } else {
                  offer = null;
               }

               // An offer is kept only when it is a ModelOffer with valid set; otherwise it is
               // null from here on, and the tooltip and prompt texts receive null.
               if (offer == null || !offer.valid) {
                  offer = null;
               }

               // The effect is keyed on the view model and context, and is rebuilt when either
               // changes.
               boolean effectKeysChanged = composer.changed(viewModel) | composer.changed(context);
               Object effect = composer.rememberedValue();
               if (effectKeysChanged || effect == empty) {
                  effect = new LaunchEffect(viewModel, context, null, 0);
                  composer.updateRememberedValue(effect);
               }

               // The effect is launched with Unit as its key.
               ItemContent.launchedEffect((Function2) effect, composer, unit);
               UiModifier fullWidth = PaddingLayout.fillMaxWidth(emptyModifier, 1.0F);
               // The card's clickable receives whether pendingAction finds an action for the
               // current status and offer.
               boolean hasPendingAction = ComposableLambdas.pendingAction(status, offerState) != null;
               boolean modelChanged = composer.changed(viewModel);
               Object cardClick = composer.rememberedValue();
               if (modelChanged || cardClick == empty) {
                  cardClick = new ClickAction(viewModel, 4);
                  composer.updateRememberedValue(cardClick);
               }

               // The card row fills the width, is clickable with ClickAction 4, and gets symmetric
               // padding of 16 and 14 around the clickable modifier.
               UiModifier cardModifier = PaddingModifiers.symmetricPadding(SwitchRow.clickable(14, (Action) cardClick, fullWidth, null, hasPendingAction), 16.0F, 14.0F);
               VerticalBias centerVertically = Alignment.centerVertically;
               HorizontalArrangement startArrangement = AlignmentGroup.start;
               ColumnLayout rowPolicy = LayoutDefaults.row(startArrangement, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap rowLocals = composer.currentLocals();
               UiModifier rowModifier = ComposedModifier.materialize(composer, cardModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, rowPolicy);
               Updater.set(setLocals, composer, rowLocals);
               NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcile);
               Updater.set(setModifier, composer, rowModifier);
               // A non-null ready selects readyIcon, tinted primary at size 22, followed by a 14
               // wide spacer.
               ImageVector statusIcon = ready != null ? StatusIcons.readyIcon() : Icons.statusIcon();
               long primary = colors.primary;
               MailListItem.icon(statusIcon, null, PaddingLayout.size(emptyModifier, 22.0F), primary, composer, 432, 0);
               Spacers.spacer(composer, PaddingLayout.width(emptyModifier, 14.0F));
               // Weight 1 with fill true makes the text column take the width left between the
               // icon and any action button.
               SpacerWeight weight = new SpacerWeight(1.0F, true);
               MeasurePolicy textColumnPolicy = MeasurePolicies.column(new ScrollBehavior(2.0F, true, new ErrorReporter(7)), start, composer, 6);
               int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap textColumnLocals = composer.currentLocals();
               UiModifier textColumnModifier = ComposedModifier.materialize(composer, weight);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, textColumnPolicy);
               Updater.set(setLocals, composer, textColumnLocals);
               NodeUpdates.setKeyHash(textColumnKeyHash, composer, setKeyHash, composer, reconcile);
               Updater.set(setModifier, composer, textColumnModifier);
               ColumnLayout titleRowPolicy = LayoutDefaults.row(startArrangement, centerVertically, composer, 48);
               int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap titleRowLocals = composer.currentLocals();
               UiModifier titleRowModifier = ComposedModifier.materialize(composer, emptyModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, titleRowPolicy);
               Updater.set(setLocals, composer, titleRowLocals);
               NodeUpdates.setKeyHash(titleRowKeyHash, composer, setKeyHash, composer, reconcile);
               Updater.set(setModifier, composer, titleRowModifier);
               int titleGroupKey;
               int titleRes;
               // The title resource and its group key are chosen together, so the ready and
               // not-ready titles keep separate slots.
               if (ready != null) {
                  titleGroupKey = 1100910563;
                  titleRes = R.string.update_ready_title;
               } else {
                  titleGroupKey = 1101075049;
                  titleRes = R.string.update_title;
               }

               String title = ResourceLookup.groupString(composer, titleGroupKey, titleRes, composer, false);
               TypographyLocal typography = TypographyProvider.local;
               TextStyle titleStyle = ((AppTypography) composer.consume(typography)).title;
               TextOverflow medium = TextOverflow.MEDIUM;
               TextLabel.text(title, null, colors.onSurface, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
               // The tooltip appears only for a valid offer. Its content shows the offer through
               // OfferTooltip, and its details lambda gets the colors and view model.
               if (offer != null) {
                  composer.startReplaceGroup(1101688818);
                  TooltipBox.show(TooltipPositions.provider(composer), ComposableLambdas.lambda(1674209359, new OfferTooltip(offer, 1), composer), TooltipBox.rememberState(composer), null, false,
                          ComposableLambdas.lambda(-1324388553, new StatusDetails(colors, viewModel), composer), composer, 100663344, 248);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1104073059);
                  composer.endGroup(false);
               }

               // Closes the title row opened above; the status text that follows belongs to the
               // text column.
               composer.endGroup(true);
               // Status text order: ModelChecking and ModelMissing use plain strings, then
               // ModelReady, ModelTransfer, ModelUnavailable and ModelError each build their own
               // text. Any other subtype reaches noWhenBranch.
               boolean checking = status instanceof ModelChecking;
               InstallState downloaded = InstallState.DOWNLOADED;
               int statusGroupKey;
               int statusRes;
               String statusText;
               if (checking) {
                  statusGroupKey = 1483192156;
                  statusRes = R.string.update_checking;
                  statusText = ResourceLookup.groupString(composer, statusGroupKey, statusRes, composer, false);
               } else if (!(status instanceof ModelMissing)) {
                  if (status instanceof ModelReady) {
                     composer.startReplaceGroup(-1265203042);
                     ModelReady readyStatus = (ModelReady) status;
                     int detailGroupKey;
                     int detailRes;
                     // Detail choice: DOWNLOADED wins first, then ARM64 architecture, then the
                     // other text. For example, an installed ARM64 model gets the arm64 detail,
                     // while a downloaded ARM64 model gets the downloaded detail.
                     if (readyStatus.installState == downloaded) {
                        detailGroupKey = 1483214833;
                        detailRes = R.string.update_detail_downloaded;
                     } else if (readyStatus.architecture == Architecture.ARM64) {
                        detailGroupKey = 1483222070;
                        detailRes = R.string.update_detail_arm64;
                     } else {
                        detailGroupKey = 1483228208;
                        detailRes = R.string.update_detail_other;
                     }

                     String detail = ResourceLookup.groupString(composer, detailGroupKey, detailRes, composer, false);
                     // The format arguments are, in order, the model name, its size and the detail
                     // string chosen above.
                     statusText = StringResources.format(R.string.update_ready, new Object[]{readyStatus.name, readyStatus.size, detail}, composer);
                     composer.endGroup(false);
                  } else if (status instanceof ModelTransfer) {
                     composer.startReplaceGroup(1483262002);
                     TransferStatus phase = ((ModelTransfer) status).phase;
                     phase.getClass();
                     // Only the Transferring phase shows a numeric progress; every other phase
                     // maps to a label resource through TransferLabels.labelRes.
                     if (phase == TransferStatus.Transferring) {
                        composer.startReplaceGroup(-1263485146);
                        // progress is boxed as the single format argument. For example, progress
                        // 42 is passed as Integer 42.
                        statusText = StringResources.format(R.string.update_progress, new Object[]{progress}, composer);
                        composer.endGroup(false);
                     } else {
                        composer.startReplaceGroup(-1263288513);
                        statusText = StringResources.string(TransferLabels.labelRes(phase), composer);
                        composer.endGroup(false);
                     }

                     composer.endGroup(false);
                  } else if (status instanceof ModelUnavailable) {
                     composer.startReplaceGroup(1483279782);
                     Object[] formatArgs = new Object[2];
                     ModelUnavailable unavailable = (ModelUnavailable) status;
                     // The reason is turned into text with the context; the raw detail is passed
                     // as the second argument.
                     formatArgs[0] = ComposableLambdas.describe(context, unavailable.reason);
                     formatArgs[1] = unavailable.detail;
                     statusText = StringResources.format(R.string.update_unavailable, formatArgs, composer);
                     composer.endGroup(false);
                  } else {
                     // A status that matches none of the checked subtypes goes to noWhenBranch
                     // after an empty group.
                     if (!(status instanceof ModelError)) {
                        composer.startReplaceGroup(1483192007);
                        composer.endGroup(false);
                        Failures.noWhenBranch();
                        return null;
                     }

                     composer.startReplaceGroup(1483299961);
                     composer.endGroup(false);
                     // The error text is computed after its group is already closed, because it
                     // reads no composition state.
                     statusText = ComposableLambdas.describe(context, ((ModelError) status).reason);
                  }
               } else {
                  statusGroupKey = 1483198155;
                  statusRes = R.string.update_missing;
                  statusText = ResourceLookup.groupString(composer, statusGroupKey, statusRes, composer, false);
               }

               TextStyle bodyStyle = ((AppTypography) composer.consume(typography)).body;
               boolean failed = status instanceof ModelError;
               // Text color: error for ModelError, primary for ModelUnavailable, otherwise
               // onSurface at 0.6 alpha, at 16 sp.
               TextLabel.text(statusText, null, failed ? colors.error : status instanceof ModelUnavailable ? colors.primary : Color.withAlpha(0.6F, colors.onSurface), 0L, null, null, 0L, null,
                       TextUnits.sp(16), 0, false, 0, 0, bodyStyle, composer, 0, 48, 129018);
               // The progress indicator below the text gets the same status and progress values.
               ItemContent.progress(status, progress, null, composer, 8);
               // Closes the text column; the action buttons below are children of the card row.
               composer.endGroup(true);
               // Buttons depend on the status: a transfer gets stop, a ready model gets installed
               // or delete by install state, and unavailable or error gets retry. Checking and
               // missing get none.
               if (status instanceof ModelTransfer) {
                  composer.startReplaceGroup(-462125202);
                  ImageVector stopIcon = ComposedModifier.stopIcon();
                  String stopLabel = StringResources.string(R.string.update_stop, composer);
                  boolean stopModelChanged = composer.changed(viewModel);
                  Object stopClick = composer.rememberedValue();
                  if (stopModelChanged || stopClick == empty) {
                     // Each button's ClickAction carries its own int: stop 5, installed 6, delete
                     // 0, retry 1. The card uses 4 and the dialogs 2 and 3.
                     stopClick = new ClickAction(viewModel, 5);
                     composer.updateRememberedValue(stopClick);
                  }

                  ItemContent.actionButton(stopIcon, stopLabel, (Action) stopClick, null, false, 0L, composer, 0, 56);
                  composer.endGroup(false);
               } else if (status instanceof ModelReady) {
                  composer.startReplaceGroup(-1440140636);
                  InstallState installState = ((ModelReady) status).installState;
                  // An INSTALLED model shows a primary-tinted button reusing the status icon. A
                  // DOWNLOADED model shows delete tinted with the error color. Any other install
                  // state shows no button.
                  if (installState == InstallState.INSTALLED) {
                     composer.startReplaceGroup(-1439919947);
                     ImageVector installedIcon = Icons.statusIcon();
                     String installedLabel = StringResources.string(R.string.update_installed, composer);
                     boolean installedModelChanged = composer.changed(viewModel);
                     Object installedClick = composer.rememberedValue();
                     if (installedModelChanged || installedClick == empty) {
                        installedClick = new ClickAction(viewModel, 6);
                        composer.updateRememberedValue(installedClick);
                     }

                     ItemContent.actionButton(installedIcon, installedLabel, (Action) installedClick, null, false, colors.primary, composer, 0, 24);
                     composer.endGroup(false);
                  } else if (installState == downloaded) {
                     composer.startReplaceGroup(-1438736119);
                     ImageVector deleteIcon = DeleteIcon.cached;
                     // The same one-time static caching as the speed icon, here for the delete
                     // glyph.
                     if (deleteIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ImageVectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Color.BLACK);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(6.0F, 19.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineTo(7.0F);
                        path.horizontalLineTo(6.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        path.moveTo(19.0F, 4.0F);
                        path.horizontalLineToRelative(-3.5F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.lineToRelative(-1.0F, 1.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineTo(4.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
                        deleteIcon = builder.build();
                        DeleteIcon.cached = deleteIcon;
                     }

                     String deleteLabel = StringResources.string(R.string.update_delete, composer);
                     boolean deleteModelChanged = composer.changed(viewModel);
                     Object deleteClick = composer.rememberedValue();
                     if (deleteModelChanged || deleteClick == empty) {
                        deleteClick = new ClickAction(viewModel, 0);
                        composer.updateRememberedValue(deleteClick);
                     }

                     ItemContent.actionButton(deleteIcon, deleteLabel, (Action) deleteClick, null, false, colors.error, composer, 0, 24);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1437825091);
                     composer.endGroup(false);
                  }

                  composer.endGroup(false);
               } else if (!(status instanceof ModelUnavailable) && !failed) {
                  composer.startReplaceGroup(-1436730853);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-462014620);
                  ImageVector refresh = StringResources.refreshIcon;
                  // The refresh vector is cached in a static field on StringResources, built on
                  // first use like the other icons.
                  if (refresh == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = ImageVectorDefaults.defaultFillType;
                     SolidBrush fill = new SolidBrush(Color.BLACK);
                     PathBuilder path = new PathBuilder(3);
                     path.moveTo(17.65F, 6.35F);
                     path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                     path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                     path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                     path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                     path.horizontalLineToRelative(-2.08F);
                     path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                     path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                     path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                     path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                     path.lineTo(13.0F, 11.0F);
                     path.horizontalLineToRelative(7.0F);
                     path.verticalLineTo(4.0F);
                     path.lineToRelative(-2.35F, 2.35F);
                     path.close();
                     ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
                     refresh = builder.build();
                     StringResources.refreshIcon = refresh;
                  }

                  String retryLabel = StringResources.string(R.string.update_retry, composer);
                  boolean retryModelChanged = composer.changed(viewModel);
                  Object retryClick = composer.rememberedValue();
                  if (retryModelChanged || retryClick == empty) {
                     retryClick = new ClickAction(viewModel, 1);
                     composer.updateRememberedValue(retryClick);
                  }

                  ItemContent.actionButton(refresh, retryLabel, (Action) retryClick, null, false, colors.primary, composer, 0, 24);
                  composer.endGroup(false);
               }

               // Closes the card row; the dialogs and animated card that follow are children of
               // the outer column.
               composer.endGroup(true);
               // The prompt dialog shows only while promptVisible is set. Dismissing it runs
               // ClickAction 2, and its texts come from the view model and the possibly null
               // offer.
               if (((ModelState) uiState.getValue()).promptVisible) {
                  composer.startReplaceGroup(2029959708);
                  long surface = colors.surface;
                  boolean promptModelChanged = composer.changed(viewModel);
                  Object promptDismiss = composer.rememberedValue();
                  if (promptModelChanged || promptDismiss == empty) {
                     promptDismiss = new ClickAction(viewModel, 2);
                     composer.updateRememberedValue(promptDismiss);
                  }

                  ConfirmDialog.show((Action) promptDismiss, ComposableLambdas.lambda(-982189804, new DialogText(viewModel, 0), composer), null,
                          ComposableLambdas.lambda(-1378889006, new DialogText(viewModel, 1), composer), null,
                          ComposableLambdas.lambda(-1775588208, new OfferText(offer, 0), composer), ComposableLambdas.lambda(173545839, new OfferText(offer, 1), composer),
                          null, surface, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16020);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(2032985153);
                  composer.endGroup(false);
               }

               // The notice dialog shows only while noticeVisible is set, and it dismisses through
               // ClickAction 3.
               if (((ModelState) uiState.getValue()).noticeVisible) {
                  composer.startReplaceGroup(2033193225);
                  ModelReady readyForNotice;
                  if (status instanceof ModelReady) {
                     readyForNotice = (ModelReady) status;
                  } else {
                     readyForNotice = null;
                  }

                  // The size comes only from a ModelReady status, not from ready. For example, a
                  // ModelTransfer status gives size 0 even when its target is ready.
                  int size = readyForNotice != null ? readyForNotice.size : 0;
                  long surface = colors.surface;
                  boolean noticeModelChanged = composer.changed(viewModel);
                  Object noticeDismiss = composer.rememberedValue();
                  if (noticeModelChanged || noticeDismiss == empty) {
                     noticeDismiss = new ClickAction(viewModel, 3);
                     composer.updateRememberedValue(noticeDismiss);
                  }

                  ConfirmDialog.show((Action) noticeDismiss, ComposableLambdas.lambda(-514870965, new StatusDetails(viewModel, colors), composer), null,
                          ComposableLambdas.lambda(509285257, new DialogText(viewModel, 2), composer), null, DialogContents.noticeTitle, ComposableLambdas.lambda(2045519590, new SizeText(size, 0), composer),
                          null, surface, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16020);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(2035830209);
                  composer.endGroup(false);
               }

               // The status card is visible exactly when ready is non-null. It enters with expand
               // plus fade-in and leaves with shrink plus fade-out.
               boolean showStatusCard = ready != null;
               Icons.animatedVisibility(showStatusCard, null, Transitions.expandIn(null, 3).plus(Transitions.fadeIn(null, 15)), Transitions.shrinkOut(null, 3).plus(Transitions.fadeOut(null, 15)), null,
                       ComposableLambdas.lambda(43772185, new StatusCard(colors, viewModel, uiState), composer), composer, 1600518);
               // Closes the outer column opened at the start, and the drawn path ends by returning
               // Unit.
               composer.endGroup(true);
               return unit;
            }

            // Reached when the view model class has no qualified name; null is returned only if
            // this call returns.
            ErrorReporter.failArgument("Local and anonymous classes can not be ViewModels");
            return null;
         }

         // Reached when no view-model store owner is provided; null is returned only if this call
         // returns.
         ErrorReporter.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         return null;
      }

      // Taken when shouldExecute returns false: the composer skips the whole group, and nothing
      // above it runs.
      composer.skipToGroupEnd();
      return unit;
   }
}
