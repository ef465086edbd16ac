/*
 * Packs many small deferred actions into one no-argument function. The kind chosen at construction
 * selects a branch of invoke, which casts the four captured values to the types that branch
 * expects. The branches cover session bookkeeping, camera pipeline setup, starting private or
 * location-channel chats, permission and camera requests, an animation restart, the geohash
 * picker, message sending, a bottom sheet, relay calls and moving queued work to the foreground.
 * Most branches return Unit.INSTANCE. The session, camera and relay branches return their result,
 * and the default branch returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import com.alritix.android.nostr.NostrEvent;
import com.alritix.android.nostr.NostrRelayManager;
import com.alritix.android.ui.GeohashPickerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LambdaTask implements Function0<Object> {
  public final int kind;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;

  /**
   * The third parameter str becomes arg2 and the second parameter becomes arg3, so the string
   * lands where the branches read arg2.
   */
  public LambdaTask(Object obj, Object obj2, String str, Object obj3, int i) {
    this.kind = i;
    this.arg1 = obj;
    this.arg2 = str;
    this.arg3 = obj2;
    this.arg4 = obj3;
  }

  /**
   * Fixes kind 9. arg2 is the mention or channel target, arg3 the completion callback and arg4 the
   * nickname state.
   */
  public LambdaTask(String arg2, ChatViewModel vm, Function0 arg3, fd4 arg4) {
    this.kind = 9;
    this.arg1 = vm;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
  }

  /**
   * Stores the arguments in order, so callers must place them where the chosen branch reads them.
   */
  public LambdaTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
    this.kind = i;
    this.arg1 = obj;
    this.arg2 = obj2;
    this.arg3 = obj3;
    this.arg4 = obj4;
  }

  @Override
  public final Object invoke() {
    // Only branch 0 sets changed, and only branch 9 sets foundKey. Branch 4 reads foundKey while
    // it is still null, as its fallback peer ID.
    boolean changed = false;
    String foundKey = null;
    switch (this.kind) {
      case 0: {
        SessionStore store = (SessionStore)this.arg1;
        String id = (String)this.arg2;
        SessionKey key = (SessionKey)this.arg3;
        SessionEntry entry = (SessionEntry)this.arg4;
        // The lookup and the conditional put run under store.lock, so no other code holding that
        // lock can change the entry between the check and the replacement.
        synchronized (store.lock) {
          SessionEntry current = store.sessions.get(id);
          // An entry is stored only when the current key differs from key. With no current entry
          // and a non-null key, the comparison is null against key, so entry is stored and true is
          // returned. An equal key leaves the map untouched and returns false.
          if (!Intrinsics.areEqual(current != null ? current.key : null, key)) {
            SessionEntry previous = store.sessions.put(id, entry);
            if (previous != null) {
              // The replaced entry's job, if it has one, is cancelled. A previous entry without a
              // job is simply dropped.
              Job job = previous.job;
              if (job != null) {
                job.cancel((CancellationException) null);
              }
            }
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        SessionStore store = (SessionStore)this.arg1;
        String id = (String)this.arg2;
        byte[] data = (byte[])this.arg3;
        StoreCallback callback = (StoreCallback)this.arg4;
        // Passes id, data and callback unchanged to the store's sender.
        store.sender.send(id, data, callback);
        return Unit.INSTANCE;
      }
      case 2: {
        Context context = (Context)this.arg1;
        hw threadConfig = (hw)this.arg2;
        vb pipeConfig = (vb)this.arg3;
        y85 options = (y85)this.arg4;
        Trace.beginSection("CameraFactoryAdapter#appComponent");
        long start = SystemClock.elapsedRealtimeNanos();
        // The camera pipe comes from getValue() on pipeConfig.b. The getClass() calls below throw
        // if it or config is null.
        tb0 cameraPipe = (tb0)((ti4)pipeConfig.b).getValue();
        ca0 config = (ca0)pipeConfig.f;
        be0 coordinator = (be0)pipeConfig.e;
        cameraPipe.getClass();
        config.getClass();
        n7 builder = new n7();
        builder.a = context;
        builder.b = threadConfig;
        builder.c = cameraPipe;
        builder.d = options;
        builder.e = config;
        builder.f = coordinator;
        ky0 component = new ky0(builder);
        // Elapsed time is logged in milliseconds as nanoseconds divided by 1E06, so 2,500,000 ns
        // prints as 2.500 ms. The line is written only when ih2.q(3, "CXCP") is true.
        if (ih2.q(3, "CXCP")) {
          Log.d("CXCP",
            "Created CameraFactoryAdapter in "
              .concat(String.format(null, "%.3f ms",
                Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                  - start) / 1E06)}, 1))));
        }
        Trace.endSection();
        return component;
      }
      case 3: {
        ka0 provider = (ka0)this.arg1;
        Context context = (Context)this.arg2;
        hw threadConfig = (hw)this.arg3;
        ia1 extras = (ia1)this.arg4;
        tb0 cameraPipe;
        // Trace.endSection sits in finally, so the section opened here is closed even when
        // building the pipe throws. The exception then propagates out of invoke.
        try {
          Trace.beginSection("Create CameraPipe");
          long start = SystemClock.elapsedRealtimeNanos();
          Context appContext = cv0.a(context);
          appContext.getClass();
          Executor executor = threadConfig.a;
          j54 threads = new j54(executor);
          rb0 threadSettings = new rb0(threads, 119);
          y85 options = provider.a;
          kb0 pipeSettings = (kb0)options.b;
          nm3 pipeFlags = (nm3)options.c;
          ob0 pipeOptions = new ob0(pipeSettings, pipeFlags, extras);
          cameraPipe = vb0.a(new pb0(appContext, threadSettings, pipeOptions));
          if (ih2.q(3, "CXCP")) {
            Log.d("CXCP",
              "Created CameraPipe in "
                .concat(String.format(null, "%.3f ms",
                  Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                    - start) / 1E06)}, 1))));
          }
        } finally {
          Trace.endSection();
        }
        return cameraPipe;
      }
      case 4: {
        ChatViewModel viewModel = (ChatViewModel)this.arg1;
        AlritixMessage message = (AlritixMessage)this.arg3;
        String nickname = (String)this.arg2;
        Function0 onDone = (Function0)this.arg4;
        ds3 selectedChannel = viewModel.selectedLocationChannel;
        GeohashViewModel geohashViewModel = viewModel.geohashViewModel;
        // In a location channel, a sender ID carrying the "nostr:" prefix is resolved by its short
        // ID. Anything else is resolved by nickname.
        if ((ChannelId)selectedChannel.a.getValue() instanceof LocationChannelId) {
          String senderId;
          if (message != null && (senderId = message.senderPeerId) != null && StringsKt.startsWith(senderId, "nostr:", false)) {
            // Drops the six characters of "nostr:", so "nostr:ab12" yields "ab12".
            String shortId = senderId.substring(6);
            ChatViewModelCallback callback = new ChatViewModelCallback(viewModel, 6);
            geohashViewModel.getClass();
            String pubkey = geohashViewModel.repository.findPubkeyByShortId(shortId);
            // If no pubkey is found, the DM is not started and only a warning is logged. onDone
            // still runs below.
            if (pubkey != null) {
              geohashViewModel.startGeohashDm(pubkey, callback);
            } else {
              Log.w("GeohashViewModel",
                "Cannot start geohash DM: shortId '" + shortId + "' not found in repo");
            }
          } else {
            nickname.getClass();
            ChatViewModelCallback callback = new ChatViewModelCallback(viewModel, 7);
            geohashViewModel.getClass();
            String pubkey = geohashViewModel.repository.findPubkeyByNickname(nickname);
            if (pubkey != null) {
              geohashViewModel.startGeohashDm(pubkey, callback);
            } else {
              Log.w("GeohashViewModel",
                "Cannot start geohash DM: nickname '" + nickname + "' not found in repo");
            }
          }
        } else {
          String peerId;
          // Outside location channels the message's sender peer ID is preferred. The nickname
          // search is the fallback when there is no message or the message has no sender ID.
          if (message == null || (peerId = message.senderPeerId) == null) {
            nickname.getClass();
            // Look up the peer whose nickname matches
            Iterator iterator = ((Iterable)((LinkedHashMap)viewModel.state.getPeerNicknames()).entrySet()).iterator();
            Object candidate;
            do {
              if (!iterator.hasNext()) {
                candidate = null;
                break;
              }
              candidate = iterator.next();
            } while (!Intrinsics.areEqual(((Map.Entry)candidate).getValue(), nickname));
            Map.Entry entry = (Map.Entry)candidate;
            // If no nickname matches, peerId stays null because foundKey is still null here, and
            // no chat is started.
            peerId = entry != null ? (String)entry.getKey() : foundKey;
          }
          if (peerId != null) {
            viewModel.startPrivateChat(peerId);
          }
        }
        // onDone runs on every path of this branch, including when no peer or pubkey was found.
        onDone.invoke();
        return Unit.INSTANCE;
      }
      case 5: {
        Iterable permissions = (List)this.arg1;
        PermissionCallback callback = (PermissionCallback)this.arg2;
        fr2 launcher = (fr2)this.arg3;
        Context context = (Context)this.arg4;
        ArrayList missing = new ArrayList<>();
        for (Object permission : permissions) {
          // A non-zero check result counts as not granted, and only those permissions are
          // requested.
          if (PermissionHelper.checkPermission(context, (String)permission) != 0) {
            missing.add(permission);
          }
        }
        // When every permission is already granted, the launcher is skipped. callback is never set
        // to false here.
        if (missing.isEmpty()) {
          callback.setPermissionsGranted(true);
        } else {
          launcher.Q(missing.toArray(new String[0]));
        }
        return Unit.INSTANCE;
      }
      case 6: {
        Context context = (Context)this.arg1;
        fr2 permissionLauncher = (fr2)this.arg2;
        fr2 cameraLauncher = (fr2)this.arg3;
        q23 state = (q23)this.arg4;
        // With a check result of 0 the camera opens right away. Otherwise only the permission
        // request is launched, and the camera is not opened in this call.
        if (PermissionHelper.checkPermission(context, "android.permission.CAMERA") == 0) {
          PermissionHelper.openCamera(context, cameraLauncher, state);
        } else {
          permissionLauncher.Q("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
      }
      case 7: {
        Float initial = (Float)this.arg1;
        q42 animationState = (q42)this.arg2;
        Float target = (Float)this.arg3;
        p42 spec = (p42)this.arg4;
        // The animation is rebuilt only when initial or target differs from the stored pair,
        // compared with Float.equals. Identical values leave the existing state as it is.
        if (!initial.equals(animationState.a) || !target.equals(animationState.b)) {
          animationState.a = initial;
          animationState.b = target;
          zt4 converter = rb5.s;
          // The new rk4 replaces the previous one on animationState. Then the h.b flag is set to
          // true, e is cleared and f is set.
          animationState.d = new rk4(spec, converter, initial, target, null);
          animationState.h.b.setValue(Boolean.TRUE);
          animationState.e = false;
          animationState.f = true;
        }
        return Unit.INSTANCE;
      }
      case 8: {
        Context context = (Context)this.arg1;
        fr2 launcher = (fr2)this.arg2;
        fd4 query = (q23)this.arg3;
        fd4 channelState = (q23)this.arg4;
        // The query is trimmed, lowercased with Locale.ROOT and stripped of every '#', so "  #AbC
        // " becomes "abc".
        String input = StringsKt.trim((String)query.getValue()).toString().toLowerCase(Locale.ROOT);
        input.getClass();
        String initialGeohash = "";
        String stripped = StringsKt.replace(input, "#", "", false);
        // A non-blank query wins. Otherwise the geohash of the current location channel is used.
        // The extra is the empty string when neither applies.
        if (!StringsKt.isBlank(stripped)) {
          initialGeohash = stripped;
        } else if ((ChannelId)channelState.getValue() instanceof LocationChannelId) {
          ChannelId channel = (ChannelId)channelState.getValue();
          channel.getClass();
          initialGeohash = ((LocationChannelId)channel).channel.geohash;
        }
        Intent intent = new Intent(context, GeohashPickerActivity.class);
        intent.putExtra("initial_geohash", initialGeohash);
        launcher.Q(intent);
        return Unit.INSTANCE;
      }
      case 9: {
        String target = (String)this.arg2;
        ChatViewModel viewModel = (ChatViewModel)this.arg1;
        Function0 onDone = (Function0)this.arg3;
        fd4 nicknames = (fd4)this.arg4;
        // A target starting with "@" names a peer. Anything else is a channel name passed to
        // openChannel.
        if (StringsKt.startsWith(target, "@", false)) {
          String nickname = StringsKt.removePrefix(target, "@");
          // Look up the peer whose nickname matches the mention
          Iterator iterator = ((Iterable)((Map)nicknames.getValue()).entrySet()).iterator();
          Object candidate;
          do {
            if (!iterator.hasNext()) {
              candidate = null;
              break;
            }
            candidate = iterator.next();
          } while (!Intrinsics.areEqual(((Map.Entry)candidate).getValue(), nickname));
          Map.Entry entry = (Map.Entry)candidate;
          if (entry != null) {
            foundKey = (String)entry.getKey();
          }
          // When no peer has that nickname, nothing happens: no chat starts and onDone is not
          // called.
          if (foundKey != null) {
            viewModel.startPrivateChat(foundKey);
            onDone.invoke();
          }
        } else {
          viewModel.channelManager.openChannel(target);
          onDone.invoke();
        }
        return Unit.INSTANCE;
      }
      case 10: {
        ChatViewModel viewModel = (ChatViewModel)this.arg1;
        fd4 textState = (q23)this.arg3;
        String text = (String)this.arg2;
        q23 otherState = (q23)this.arg4;
        // Text that is empty after trimming, such as only spaces, is not sent. sendMessage
        // receives the trimmed text together with a ChatInputAction of kind 9.
        if (StringsKt.trim(((tn4)textState.getValue()).a.b).toString().length() > 0) {
          viewModel.sendMessage(StringsKt.trim(((tn4)textState.getValue()).a.b).toString(),
            new ChatInputAction(viewModel, text, textState, otherState, 9));
        }
        return Unit.INSTANCE;
      }
      case 11: {
        o74 sheet = (o74)this.arg1;
        ic4 first = (ic4)this.arg2;
        ic4 second = (ic4)this.arg3;
        ic4 third = (ic4)this.arg4;
        // Copies the three ic4 values into the sheet's e, f and c fields, in that order.
        sheet.e = first;
        sheet.f = second;
        sheet.c = third;
        return Unit.INSTANCE;
      }
      case 12: {
        o74 sheet = (o74)this.arg1;
        CoroutineScope scope = (CoroutineScope)this.arg2;
        dk animatable = (dk)this.arg3;
        Function0 onDismiss = (Function0)this.arg4;
        // If the sheet is Expanded and a PartiallyExpanded anchor exists, two coroutines are
        // launched, one on animatable and one on the sheet. The branch then returns without
        // touching onDismiss.
        if ((p74)sheet.d.g.getValue() == p74.Expanded) {
          or2 anchors = sheet.d.g();
          p74 partial = p74.PartiallyExpanded;
          if (anchors.a.containsKey(partial)) {
            v85.Q(scope, null, null, new bl(animatable, null, 4), 3);
            v85.Q(scope, null, null, new ho2(sheet, null, 1), 3);
            return Unit.INSTANCE;
          }
        }
        // Otherwise one coroutine is launched on the sheet, and an xl wrapping onDismiss is
        // attached to it through B.
        v85.Q(scope, null, null, new ho2(sheet, null, 2), 3).B(new xl(onDismiss, 3));
        return Unit.INSTANCE;
      }
      case 13:
        // Branches 13 to 16 forward to static NostrRelayManager methods and return their results.
        return NostrRelayManager.publishEvent((NostrRelayManager)this.arg1,
          (NostrEvent)this.arg2, (List)this.arg3,
          (Long)this.arg4);
      case 14:
        return NostrRelayManager.addSubscription((NostrRelayManager)this.arg1, (String)this.arg2,
          (NostrRelayManager.SubscriptionInfo)this.arg3, (Function1)this.arg4);
      case 15:
        // Here arg3 is passed before arg2, matching sendRequest's order of connection and then
        // string.
        return NostrRelayManager.sendRequest((NostrRelayManager)this.arg1, (RelayConnection)this.arg3,
          (String)this.arg2, (Long)this.arg4);
      case 16:
        return NostrRelayManager.sendToRelays((NostrRelayManager)this.arg1, (String)this.arg2,
          (Set)this.arg3, (Long)this.arg4);
      default: {
        n85 updater = (n85)this.arg1;
        UUID id = (UUID)this.arg2;
        gm1 foregroundInfo = (gm1)this.arg3;
        Context context = (Context)this.arg4;
        // The work spec is looked up by the UUID's string form.
        String workSpecId = id.toString();
        g95 workSpec = updater.c.m(workSpecId);
        // A missing workSpec, or one where q83.e(workSpec.b) holds, goes to ErrorReporter.fail
        // with the completion message instead.
        if (workSpec != null && !q83.e(workSpec.b)) {
          lp3 processor = updater.b;
          // Under processor.k, the entry moves from g to f and the foreground service starts only
          // if g held an entry for this ID.
          synchronized (processor.k) {
            ip2.d().e(lp3.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
            aa5 wrapper = processor.g.remove(workSpecId);
            if (wrapper != null) {
              // The lock from x45.a is created and acquired only while processor.a is null, so
              // repeated moves acquire it once.
              if (processor.a == null) {
                (processor.a = x45.a(processor.b, "ProcessorForegroundLck")).acquire();
              }
              processor.f.put(workSpecId, wrapper);
              Intent intent = zi4.a(processor.b, sz4.l(wrapper.a), foregroundInfo);
              processor.b.startForegroundService(intent);
            }
          }
          // Whether or not g held an entry, an ACTION_NOTIFY intent is sent to
          // SystemForegroundService. It carries the notification ID, service type, notification
          // and the spec's generational ID.
          o85 generationalId = sz4.l(workSpec);
          String tag = zi4.k;
          Intent intent = new Intent(context, SystemForegroundService.class);
          intent.setAction("ACTION_NOTIFY");
          intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
          intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
          intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
          intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
          intent.putExtra("KEY_GENERATION", generationalId.b);
          context.startService(intent);
        } else {
          ErrorReporter.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
        }
        // This branch returns null, not Unit.INSTANCE.
        return null;
      }
    }
  }
}
