/*
 * Builds two screens. MainContent turns the activity's Bluetooth and Wi-Fi Aware monitoring into
 * effects, then shows both statuses and the nickname section. ChatContent reads the view model's
 * flows and works out which chat is open: the selected private peer, else a named channel, else
 * the channel state. It then builds one column with header, background, messages, suggestions,
 * photo preview, input and sheets. Each sheet opens through a remembered boolean state and closes
 * through its dismiss callback. Actions are small dispatcher objects, and the number each one is
 * given picks its behaviour.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Patterns;
import com.alritix.android.MainActivity;
import com.alritix.android.nostr.LocationNotesManager;
import com.alritix.android.nostr.NearbyNotesController;
import com.alritix.android.nostr.NostrEvent;
import com.alritix.android.nostr.NostrRelayManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/** The main chat screen and MainActivity's content around it. */
public final class ChatScreens {
    private ChatScreens() {
    }

    /**
     * MainActivity's content: Bluetooth monitoring while it shows (ActionDispatcher2 case 23, the
     * status read again on each resume by case 0), the Nearby-devices permission that Wi-Fi Aware
     * needs (asked by LambdaTask 5, answered by case 10), the Bluetooth and Wi-Fi Aware status,
     * then the root screen.
     */
    public static void MainContent(MainActivity activity, Composer composer) {
        composer.startReplaceGroup(-1523690233);
        // Starts from the manager's last known status until the effects change it.
        MutableState status = Widgets.rememberState(composer, activity.bluetoothStatusManager.status);
        Widgets.disposableEffect(composer, "bluetooth", new ActionDispatcher2(activity, activity, status, 23));
        Widgets.disposableEffect(composer, "resume", new ActionDispatcher2(activity.i(), activity, status, 0));
        List permissions = Collections.singletonList("android.permission.NEARBY_WIFI_DEVICES");
        // Remembered, so the launcher and its answer handler are made once rather than on every
        // recomposition.
        fr2 nearby = (fr2) Widgets.remember(composer, () -> new fr2(activity, fr2.REQUEST_PERMISSIONS,
                new ActionDispatcher2(permissions, activity, WifiAwareController.INSTANCE, 10)));
        // The request is made from an effect rather than during composition. Its dispose does
        // nothing, so leaving the screen does not affect a permission already asked for.
        Widgets.disposableEffect(composer, "nearby", scope -> {
            new LambdaTask(permissions, WifiAwareController.INSTANCE, nearby, activity, 5).invoke();
            return (DisposableEffectResult) () -> {
            };
        });
        // The enum prints by name, for example "Bluetooth: ENABLED".
        Widgets.text(composer, "Bluetooth: " + status.getValue());
        WifiAwareStatus aware = (WifiAwareStatus) Widgets.collectAsState(composer, WifiAwareController.INSTANCE.getStatus());
        // A null Wi-Fi Aware status shows no line.
        if (aware != null) {
            Widgets.text(composer, aware.getText());
        }
        ChatUiHelpers.NicknameSection(activity.chatViewModel, composer, 0);
        composer.endGroup(false);
    }

    /**
     * The chat: a header (nickname, channel, peers, settings), the particle background, the
     * messages of the current channel, the input with its suggestions, camera and send, the sender
     * sheet and the settings sheet.
     */
    public static void ChatContent(GeohashViewModel geohashViewModel, ChatSession composer, int changed) {
        composer.startRestartGroup(1914720431);
        // The cast requires the geohash view model to also be a ChatViewModel.
        ChatViewModel viewModel = (ChatViewModel) geohashViewModel;
        ChatState state = viewModel.state;
        Context context = composer.context;
        // The composer's context must be an Activity, because the launchers below are built on it.
        Activity activity = (Activity) context;
        // Each flow's current value is read through collectAsState. The casts fix the type each
        // flow must hold, and the two Boolean unboxings below need non-null values.
        List messages = (List) Widgets.collectAsState(composer, state.messages);
        List geohashMessages = (List) Widgets.collectAsState(composer, state.geohashMessages);
        Map privateChats = (Map) Widgets.collectAsState(composer, state.privateChats);
        String privatePeer = (String) Widgets.collectAsState(composer, state.selectedPrivatePeer);
        String nickname = (String) Widgets.collectAsState(composer, state.nickname);
        Map peerNicknames = (Map) Widgets.collectAsState(composer, state.peerNicknames);
        List peers = (List) Widgets.collectAsState(composer, state.connectedPeers);
        Object channel = Widgets.collectAsState(composer, state.state);
        String namedChannel = (String) Widgets.collectAsState(composer, state.currentChannel);
        List commands = (List) Widgets.collectAsState(composer, state.commandSuggestions);
        boolean showCommands = (Boolean) Widgets.collectAsState(composer, state.showCommandSuggestions);
        List mentions = (List) Widgets.collectAsState(composer, state.mentionSuggestions);
        boolean showMentions = (Boolean) Widgets.collectAsState(composer, state.showMentionSuggestions);

        // Title order: a private peer shows as @ plus its nickname, or plus its id when no
        // nickname is known; else the named channel; else the channel state, prefixed with #
        // unless it is a GeohashMode. For example, peer id abc with nickname bob gives @bob.
        String title = privatePeer != null ? "@" + peerNicknames.getOrDefault(privatePeer, privatePeer)
                : namedChannel != null ? namedChannel : (channel instanceof GeohashMode ? "" : "#") + channel;
        // Drafts and input are keyed in the same order, but with the peer id rather than the
        // nickname, so each chat keeps its own draft.
        String inputKey = privatePeer != null ? privatePeer : namedChannel != null ? namedChannel : String.valueOf(channel);
        // The messages shown: the peer's private chat (empty if there is none yet), else the
        // geohash list for a GeohashMode channel, else the main message list.
        List shown = privatePeer != null ? (List) privateChats.getOrDefault(privatePeer, Collections.emptyList())
                : channel instanceof GeohashMode ? geohashMessages : messages;

        MutableState fieldValue = Widgets.rememberState(composer, new tn4(""));
        MutableState draftKey = Widgets.rememberState(composer, inputKey);
        // Another chat: the field takes its saved draft.
        if (!inputKey.equals(draftKey.getValue())) {
            fieldValue.setValue(new tn4(viewModel.drafts.getOrDefault(inputKey, "")));
        }
        // Recorded after the check, so the draft loads only on the first composition under a new
        // key and later typing is not overwritten.
        draftKey.setValue(inputKey);
        // The tapped sender and message feed the sender sheet; the three flags open the sheets;
        // photoPath goes to the camera actions; outgoingImage holds the photo shown for sending.
        MutableState senderName = Widgets.rememberState(composer, null);
        MutableState selectedMessage = Widgets.rememberState(composer, null);
        MutableState senderSheet = Widgets.rememberState(composer, false);
        MutableState settingsSheet = Widgets.rememberState(composer, false);
        MutableState notesSheet = Widgets.rememberState(composer, false);
        MutableState photoPath = Widgets.rememberState(composer, null);
        MutableState outgoingImage = Widgets.rememberState(composer, null);
        tz2 listState = (tz2) Widgets.remember(composer, tz2::new);
        // Handed to the camera's result handler; a non-null path here makes the photo preview
        // below appear.
        Function1 onImageReady = path -> {
            outgoingImage.setValue(path);
            return Unit.INSTANCE;
        };
        fr2 cameraLauncher = (fr2) Widgets.remember(composer,
                () -> new fr2(activity, fr2.TAKE_PICTURE, new ActionDispatcher2(onImageReady, context, photoPath, 17)));
        // The permission handler is given the camera launcher and photoPath, so it has what it
        // needs to go on to the camera.
        fr2 permissionLauncher = (fr2) Widgets.remember(composer,
                () -> new fr2(activity, fr2.REQUEST_PERMISSION, new ActionDispatcher2(cameraLauncher, context, photoPath, 18)));
        // The geohash picker (LambdaTask 8) starts from the current channel; the cell picked becomes it.
        MutableState channelValue = Widgets.rememberState(composer, channel);
        // Updated on every composition, so the picker starts from the channel shown now. The
        // launcher is built only once, but it holds this same state object.
        channelValue.setValue(channel);
        fr2 pickerLauncher = (fr2) Widgets.remember(composer, () -> new fr2(activity, fr2.START_ACTIVITY, data -> {
            // A null result leaves the channel unchanged; a result without a geohash extra passes
            // null to selectLocationChannel.
            if (data != null) {
                viewModel.selectLocationChannel(((Intent) data).getStringExtra("geohash"));
            }
            return Unit.INSTANCE;
        }));
        // Both remembered, so one controller and one notes manager serve the screen across
        // recompositions.
        NearbyNotesController notes = (NearbyNotesController) Widgets.remember(composer, NearbyNotesController::new);
        LocationNotesManager notesManager = (LocationNotesManager) Widgets.remember(composer,
                () -> new LocationNotesManager(context, NostrRelayManager.Companion.getInstance()));
        // Keyed on the channel, so switching channel disposes the old notes effect and starts one
        // for the new place.
        Widgets.disposableEffect(composer, channel,
                new ActionDispatcher2((Object) activity, notes, new NotesPlace(String.valueOf(channel)), 4));
        // A private chat stores its input directly under the peer key (case 25); other chats go
        // through the draftKey state (case 5). Typing, commands and mentions all pass through this
        // one function.
        Function1 input = privatePeer != null ? new ActionDispatcher2(viewModel, inputKey, fieldValue, 25)
                : new ActionDispatcher2(viewModel, draftKey, fieldValue, 5);
        // The field's text as of this composition; the mention buttons below build their new text
        // from it.
        String text = ((tn4) fieldValue.getValue()).a.b;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ColorScheme colors = (ColorScheme) composer.consume(LocalColorScheme.key);

        Widgets.layout(composer, "Column", () -> {
            Widgets.layout(composer, "Row", () -> {
                Widgets.text(composer, "@" + nickname);
                UiNode channelTitle = Widgets.text(composer, title);
                if (channel instanceof GeohashMode) {
                    // Semantics are filled by the dispatcher (case 26) from the title and the
                    // location details, and the content description it sets becomes the title's
                    // description.
                    v44 semantics = new v44();
                    new ActionDispatcher2(title, context, new LocationDetails(null), 26).invoke(semantics);
                    channelTitle.description = (String) semantics.properties.get(t44.CONTENT_DESCRIPTION);
                }
                Widgets.text(composer, peers.size() + " peers");
                // Each connected peer opens its private chat (LambdaTask 9).
                for (Object peer : peers) {
                    // A peer with no known nickname shows by its id.
                    String mention = "@" + peerNicknames.getOrDefault(peer, peer);
                    Widgets.button(composer, mention, new LambdaTask(mention, viewModel, () -> Unit.INSTANCE, () -> peerNicknames));
                }
                if (channel instanceof GeohashMode) {
                    Widgets.button(composer, "Notes", () -> {
                        notesSheet.setValue(true);
                        return Unit.INSTANCE;
                    });
                }
                // Opens the geohash picker from the channel state; its result comes back through
                // pickerLauncher above.
                Widgets.button(composer, "Map", new LambdaTask(context, pickerLauncher,
                        StateFactory.mutableStateOf(""), channelValue, 8));
                Widgets.button(composer, "Settings", () -> {
                    settingsSheet.setValue(true);
                    return Unit.INSTANCE;
                });
            });
            // Remembered, so the seeded particles are made only once; the canvas covers the full
            // display in pixels.
            List particles = (List) Widgets.remember(composer, ChatScreens::particles);
            Widgets.canvas(composer, "Particles", size(metrics.widthPixels, metrics.heightPixels),
                    new ActionDispatcher2(particles, new ParticleColors(an0.b(0.3F, colors.primary)), new f41(metrics.density), 16));
            // The list gets a copy of the shown messages, and the nickname as label so the user's
            // own rows are marked. The three-state dispatcher gets exactly the states the sender
            // sheet reads below.
            ChatComponentsKt.ChatContent(listState, new ArrayList(shown), peerNicknames, Collections.emptyMap(), nickname,
                    colors, title, Collections.emptySet(), shown.size(), Collections.emptySet(), viewModel,
                    new ActionDispatcher2(senderName, selectedMessage, senderSheet), composer, 0);
            if (showCommands) {
                for (Object item : commands) {
                    CommandSuggestion command = (CommandSuggestion) item;
                    // A suggestion reads as the command, its syntax when it has one, a dash and
                    // the description. Choosing one replaces the whole field with the command
                    // followed by a space.
                    Widgets.button(composer, command.command + (command.syntax != null ? " " + command.syntax : "")
                            + " - " + command.description, () -> input.invoke(new tn4(command.command + " ")));
                }
            }
            if (showMentions) {
                for (Object name : mentions) {
                    // Replaces everything after the last @ with the chosen name and a space: text
                    // "hi @al" with name alice gives "hi @alice ". With no @, lastIndexOf gives
                    // −1, so the field becomes just the name and a space.
                    Widgets.button(composer, "@" + name,
                            () -> input.invoke(new tn4(text.substring(0, text.lastIndexOf('@') + 1) + name + " ")));
                }
            }
            if (outgoingImage.getValue() != null) {
                // The photo to send, loaded by the image loader (body 6): a click zooms it in or out, a drag
                // pans it (the default cases).
                jg3 scale = (jg3) Widgets.remember(composer, () -> new jg3(1.0F));
                jg3 offsetX = (jg3) Widgets.remember(composer, () -> new jg3(0.0F));
                jg3 offsetY = (jg3) Widgets.remember(composer, () -> new jg3(0.0F));
                // The loader is given the IO dispatcher, so decoding runs off the main thread.
                n53 loader = (n53) Widgets.remember(composer, () -> new n53(new ImageStore(context), Dispatchers.getIO()));
                MutableState loaded = Widgets.rememberState(composer, false);
                // Keyed on the image path, so a new photo restarts the load. The bitmap stays
                // null, and the image empty, until loading finishes.
                Bitmap picture = (Bitmap) Widgets.produceState(composer, null, outgoingImage.getValue(),
                        new WifiAwareSessionCoroutine(loader, outgoingImage.getValue(), loaded, null, 6)).getValue();
                UiNode photo = Widgets.image(composer, picture == null ? null : ComposeExt.asImageBitmap(picture),
                        "Photo: " + outgoingImage.getValue(), new ActionDispatcher2(scale, offsetX, offsetY, 29));
                photo.onClick = () -> {
                    // A click switches between 1x and 2x; any scale other than 1 goes back to 1.
                    scale.setValue(scale.h() == 1.0F ? 2.0F : 1.0F);
                    return Unit.INSTANCE;
                };
                photo.onDrag = delta -> {
                    offsetX.setValue(offsetX.h() + (Float) delta);
                    return Unit.INSTANCE;
                };
            }
            Widgets.layout(composer, "Row", () -> {
                Widgets.textField(composer, text, "type a message...", value -> input.invoke(new tn4((String) value)));
                Widgets.button(composer, "Camera", new LambdaTask(context, permissionLauncher, cameraLauncher, photoPath, 6));
                Widgets.button(composer, "Send", new LambdaTask(viewModel, fieldValue, inputKey, draftKey, 10));
            });
            // Reads the sender and message stored by the list's tap; the link search below needs a
            // non-null message.
            if ((Boolean) senderSheet.getValue()) {
                String name = (String) senderName.getValue();
                AlritixMessage message = (AlritixMessage) selectedMessage.getValue();
                // Passed both to the sheet and to each row's action, so each of them has the means
                // to close the sheet.
                Function0 close = () -> {
                    senderSheet.setValue(false);
                    return Unit.INSTANCE;
                };
                Widgets.sheet(composer, close, () -> {
                    Widgets.text(composer, name);
                    ComposableRows.labeledRow("Private message", null, false, colors.primary, name,
                            action(new LambdaTask(viewModel, message, name, close, 4)), composer, 0);
                    ComposableRows.labeledRow("Hug", null, false, colors.onSurface, "/hug",
                            action(new ChatCommandAction(viewModel, name, close, 1)), composer, 0);
                    ComposableRows.labeledRow("Slap", null, false, colors.onSurface, "/slap",
                            action(new ChatCommandAction(viewModel, name, close, 2)), composer, 0);
                    ComposableRows.labeledRow("Block", null, false, colors.w, "/block",
                            action(new ChatCommandAction(viewModel, name, close, 0)), composer, 0);
                    // WEB_URL finds the first web address in the message, if there is one, and
                    // only that address gets an Open link row.
                    Matcher link = Patterns.WEB_URL.matcher(message.content);
                    if (link.find()) {
                        ComposableRows.labeledRow("Open link", null, false, colors.primary, link.group(),
                                action(new DispatchingCallable(10, context, link.group())), composer, 0);
                    }
                });
            }
            if ((Boolean) settingsSheet.getValue()) {
                Widgets.sheet(composer, () -> {
                    settingsSheet.setValue(false);
                    return Unit.INSTANCE;
                }, () -> {
                    SettingsSheet.show(composer, 0);
                    // The redraw state is remembered inside the sheet. The graph receives a
                    // snapshot of the mesh taken at each composition.
                    lg3 redraw = (lg3) Widgets.remember(composer, () -> new lg3(0));
                    Widgets.canvas(composer, "Mesh graph", size(300, 300),
                            new ActionDispatcher2(MeshGraphSnapshot.of(viewModel.meshService), colors, redraw, 24));
                    // The traffic chart: the packets the mesh received from each peer.
                    List<Float> traffic = new ArrayList<>();
                    // Counts become floats in the map's own iteration order; TOTAL needs no peer
                    // names or packet types alongside them.
                    for (Integer count : viewModel.meshService.packetsReceived.values()) {
                        traffic.add(count.floatValue());
                    }
                    DisplayUtils.TrafficChart(ChartType.TOTAL, traffic, Collections.emptyList(), Collections.emptyMap(),
                            null, null, null, composer, 0);
                });
            }
            // Only a geohash channel has notes. Leaving the geohash hides the sheet but does not
            // clear its flag.
            if ((Boolean) notesSheet.getValue() && channel instanceof GeohashMode) {
                // The location notes of the channel's geohash (DispatchingCallable 6), kept up to date.
                Widgets.sheet(composer, () -> {
                    notesSheet.setValue(false);
                    return Unit.INSTANCE;
                }, () -> {
                    // Collecting the notes flow here makes the sheet recompose when notes change;
                    // the list itself is read through the callable below.
                    Widgets.collectAsState(composer, notesManager.getNotes());
                    for (Object note : (List) new DispatchingCallable(6, notesManager,
                            ((GeohashMode) channel).channel.geohash).invoke()) {
                        Widgets.text(composer, ((NostrEvent) note).getContent());
                    }
                    // A note for the cell (LocationNotesManager.send); Post is enabled once something is typed.
                    MutableState noteText = Widgets.rememberState(composer, "");
                    Widgets.textField(composer, (String) noteText.getValue(), "leave a note...", value -> {
                        noteText.setValue(value);
                        return Unit.INSTANCE;
                    });
                    Widgets.button(composer, "Post", () -> {
                        // Sent with the channel's geohash and the user's nickname. The result
                        // callback ignores its argument, and the field empties right away.
                        notesManager.send((String) noteText.getValue(), ((GeohashMode) channel).channel.geohash, nickname, note -> Unit.INSTANCE);
                        noteText.setValue("");
                        return Unit.INSTANCE;
                    }).enabled = !((String) noteText.getValue()).isBlank();
                });
            }
        });
        composer.endRestartGroup();
    }

    /**
     * Wraps a Function0 as the Action the rows expect, returning the task's result unchanged.
     */
    private static Action action(Function0 task) {
        return new Action() {
            @Override
            public Object invoke() {
                return task.invoke();
            }
        };
    }

    /**
     * Packs the bits of two floats into one long, width in the high half and height in the low
     * half, in the layout Compose's Size uses. The mask stops a height with its top bit set from
     * sign-extending into the width half.
     */
    private static long size(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    private static List particles() {
        // A fixed seed gives the same 24 particles on every run, so the background never changes
        // between launches.
        Random random = new Random(7);
        List particles = new ArrayList();
        for (int i = 0; i < 24; i++) {
            // Each particle gets two values in [0, 1), a third in [1, 4) and a fourth in [0.2,
            // 0.7).
            particles.add(new Particle(random.nextFloat(), random.nextFloat(), 1.0F + random.nextFloat() * 3.0F,
                    0.2F + random.nextFloat() * 0.5F));
        }
        return particles;
    }
}
