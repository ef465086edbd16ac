/*
 * Collects static helpers for a chat app's UI. The non-UI helpers cover packed size math, window
 * size lookup, coroutine scope checks, Kotlin function arity and cast checks, binary search over
 * sorted arrays, version comparison, release JSON parsing and accessibility collection info. The
 * composable functions all follow one pattern. Each opens a restart group and builds a dirty mask
 * by asking the composer whether each argument changed. It skips its body when shouldExecute
 * allows, caches objects through rememberedValue and updateRememberedValue with the EMPTY marker
 * as "not yet stored", and installs a restart block from endRestartGroup. FriendsPanel composes
 * ContactsBanner and ChatEntryLayout, ContentScaffold forwards to ContactsBody, and
 * NicknameSection and NicknameHeader both render NicknameDialog with a NetworkChatManager
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Range;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EdgeEffect;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.alritix.android.R;
import com.alritix.android.networkchat.NetworkContact;
import com.alritix.android.networkchat.NetworkData;
import com.alritix.android.networkchat.NetworkMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class ChatUiHelpers {
   /**
    * Null until getBugReportIcon first runs; that method then stores the built vector here and
    * returns it on every later call.
    */
   public static ImageVector cachedBugReportIcon;
   public static ImageVector spareIconCache;
   public static ImageVector extraIconCache;
   public static final HeaderType resumeToken = new HeaderType("RESUME_TOKEN", 21);
   /**
    * These four lambdas are built once in the static initializer, each around a small lambda
    * object, with a fixed integer key passed to every ComposableLambdaImpl.
    */
   public static final ComposableLambdaImpl defaultContentLambda;
   public static final ComposableLambdaImpl leadingContentLambda;
   public static final ComposableLambdaImpl trailingContentLambda;
   public static final ComposableLambdaImpl supportingContentLambda;
   /**
    * Shared zero-length arrays that callers can hand out instead of allocating a new empty array
    * each time.
    */
   public static final int[] emptyIntArray;
   public static final long[] emptyLongArray;
   public static final Object[] emptyObjectArray;
   public static final ColorRole secondaryContainerColor;
   public static final ColorRole onSurfaceColor;
   /**
    * Alpha paired with secondaryContainerColor-style containers when disabled; set to 0.1 in the
    * static initializer.
    */
   public static final float disabledContainerAlpha;
   /**
    * Not a role of its own: the static initializer assigns it the same value as onSurfaceColor, so
    * disabled content differs from normal content only by disabledContentAlpha.
    */
   public static final ColorRole disabledContentColor;
   public static final float disabledContentAlpha;
   public static final ColorRole onSecondaryContainerColor;
   public static final SpacingTokens spacingTokens;
   public static final SpecHolder specHolder;
   public static final ShapeRole fullCornerShape;
   public static final float spacingSmall;
   public static final float iconSize;

   static {
      // The integers given to ContentLambda and SlotLambda are passed through as given; each
      // resulting object is wrapped in its own ComposableLambdaImpl with a distinct key.
      ContentLambda contentLambda = new ContentLambda(20);
      defaultContentLambda = new ComposableLambdaImpl(-365878006, contentLambda, false);
      SlotLambda leadingSlot = new SlotLambda(4);
      leadingContentLambda = new ComposableLambdaImpl(443126585, leadingSlot, false);
      SlotLambda trailingSlot = new SlotLambda(5);
      trailingContentLambda = new ComposableLambdaImpl(-1705326160, trailingSlot, false);
      SlotLambda supportingSlot = new SlotLambda(6);
      supportingContentLambda = new ComposableLambdaImpl(1765830321, supportingSlot, false);
      emptyIntArray = new int[0];
      emptyLongArray = new long[0];
      emptyObjectArray = new Object[0];
      secondaryContainerColor = ColorRole.SecondaryContainer;
      onSurfaceColor = ColorRole.OnSurface;
      disabledContainerAlpha = 0.1F;
      // Must run after onSurfaceColor is assigned on the line above, or this field would copy a
      // null.
      disabledContentColor = onSurfaceColor;
      disabledContentAlpha = 0.38F;
      onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
      spacingTokens = new SpacingTokens(10);
      specHolder = new SpecHolder(2);
      fullCornerShape = ShapeRole.CornerFull;
      spacingSmall = 8.0F;
      iconSize = 24.0F;
   }

   // Uses the hosting activity's window metrics when available, else the configuration's screen size.
   public static final WindowSize windowSizeOf(View view) {
      Context context = view.getContext();
      Context current = context;
      // Walks down the ContextWrapper chain. The walk stops on an Activity, InputMethodService or
      // Application. A context that is not a wrapper, or a wrapper whose base context is null,
      // ends the walk with current set to null, which selects the configuration fallback further
      // down.
      while (true) {
         if (current instanceof ContextWrapper) {
            // Activity, InputMethodService and Application are all ContextWrapper subclasses, so
            // they are only reachable inside this branch.
            if (current instanceof Activity || current instanceof InputMethodService
                  || current instanceof Application) {
               break;
            }
            ContextWrapper wrapper = (ContextWrapper) current;
            if (wrapper.getBaseContext() != null) {
               current = wrapper.getBaseContext();
               continue;
            }
         }
         // Reached when the context is not a ContextWrapper or when a wrapper has no base context.
         current = null;
         break;
      }
      // A context that owns a window was found, so the live window bounds are measured instead of
      // the configuration size.
      if (current != null) {
         // These getClass calls only force a NullPointerException if the singletons are null;
         // their results are discarded.
         WindowMetricsHolder.INSTANCE.getClass();
         WindowMetricsCompat compat = WindowMetricsCompat.INSTANCE;
         WindowMetricsImpl impl = WindowMetricsCompat.IMPL;
         impl.getClass();
         ContextWrapper wrapper = (ContextWrapper) current;
         int sdk = Build.VERSION.SDK_INT;
         // SDK 34 and above, SDK 30 to 33, and anything older each use a different metrics source.
         // All three are reached through computeCurrentWindowMetrics with the same density helper.
         WindowMetricsResult metrics = (sdk >= 34 ? WindowMetricsApi35.INSTANCE : sdk >= 30 ? WindowMetricsApi30.INSTANCE : EmptyMarker.WINDOW_METRICS)
               .computeCurrentWindowMetrics(wrapper, impl.densityCompatHelper);
         int width = metrics.getBounds().width();
         // Packs the width into the high 32 bits and the height into the low 32 bits. Masking the
         // height with 0xffffffff stops a negative int from sign-extending over the width.
         // Example: 1080 by 2400 becomes 0x00000438_00000960.
         long pxSize = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
         // The packed ints are first turned into packed float bits by toRawFloatBits, because the
         // density conversion to dp works on float halves.
         long dpSize = DisplayUtils.densityOf(current).toDpSize(toRawFloatBits(pxSize));
         return new WindowSize(pxSize, dpSize);
      }
      // Fallback path: the configuration already holds the screen size in dp, so density converts
      // dp to pixels, the reverse of the branch above.
      Configuration configuration = context.getResources().getConfiguration();
      ScreenDensity density = DisplayUtils.densityOf(context);
      long dpSize = SizeUtils.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
      long size = density.toSize(dpSize);
      // The density result packs two floats. Each half is read back as a float and truncated to
      // int, so a width of 1080.6 px becomes 1080.
      int width = (int) Float.intBitsToFloat((int) (size >> 32));
      // Rebuilds an int-packed pixel size the same way as above, with the height masked to keep
      // its sign bits out of the width.
      long pxSize = (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
      return new WindowSize(pxSize, dpSize);
   }

   public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
      // Looks up the Job element of the scope's context; a scope built without a Job has none.
      Job job = scope.getCoroutineContext().get(JobKeys.JOB);
      if (job != null) {
         // The early return keeps the illegalState report below from running after a successful
         // cancel.
         job.cancel(cause);
         return;
      }
      // A scope with no Job is reported to ErrorUtils.illegalState, which receives the scope and
      // this message prefix.
      ErrorUtils.illegalState(scope, "Scope cannot be cancelled because it does not have a job: ");
   }

   public static final void checkBounds(long size, long offset, long byteCount) {
      // OR-ing offset and byteCount gives a negative value when either one is negative, so one
      // test covers both. Writing size - offset < byteCount avoids the overflow that offset +
      // byteCount could hit. Example: size 10, offset 4, byteCount 7 fails because 10 - 4 = 6 < 7.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   public static final Object runSuspending(Function2 block, Continuation continuation) {
      // The new coroutine shares the caller's continuation and context, so block runs as part of
      // the caller rather than on a separate dispatcher.
      ScopeCoroutine coroutine = new ScopeCoroutine(continuation, continuation.getContext());
      // Starts block on the scope coroutine without dispatching first; the caller gets back
      // whatever startUndispatchedOrReturn produces for that coroutine.
      return Undispatched.startUndispatchedOrReturn(coroutine, true, coroutine, block);
   }

   public static final SpanList createSpanList(String first, String second, Identifier identifier) {
      // Rejects a null first with a NullPointerException before any list is built.
      first.getClass();
      ArrayList list = CollectionsKt.arrayListOf(new String[]{first});
      // Only a non-null second is added, so the list holds one or two names, always with first at
      // index 0.
      if (second != null) {
         list.add(second);
      }
      return new SpanList(list, identifier);
   }

   public static final SpanList createFromPair(NamePair author, NamePair parent) {
      // With no parent the span list gets only the author's name; with a parent, its name becomes
      // the second entry.
      String parentName = parent != null ? parent.name.asString() : null;
      // The identifier always comes from the author. Its holder must be an IdentifierHolder or
      // this cast throws ClassCastException.
      Identifier identifier = ((IdentifierHolder) author.holder).identifier;
      String authorName = author.name.asString();
      authorName.getClass();
      return createSpanList(authorName, parentName, identifier);
   }

   public static final ImageVector getBugReportIcon() {
      // Returns the icon built on an earlier call, so the path below is built at most once unless
      // two threads race on the first call.
      ImageVector cached = ChatUiHelpers.cachedBugReportIcon;
      if (cached != null) {
         return cached;
      }
      // Default size and viewport are both 24 by 24, so the path coordinates below are in that
      // 24-unit space; the remaining arguments are passed through as given.
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = ImageVectorDefaults.DEFAULT_FILL_TYPE;
      SolidBrush fill = new SolidBrush(ColorUtils.BLACK);
      // The path holds three closed subpaths: the outline that starts at (20, 8), then two 4 by 2
      // rectangles spanning x 10 to 14, at y 14 to 16 and y 10 to 12.
      PathBuilder path = new PathBuilder(3);
      path.moveTo(20.0F, 8.0F);
      path.horizontalLineToRelative(-2.81F);
      path.curveToRelative(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
      path.lineTo(17.0F, 4.41F);
      path.lineTo(15.59F, 3.0F);
      path.lineToRelative(-2.17F, 2.17F);
      path.curveTo(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
      path.curveToRelative(-0.49F, 0.0F, -0.96F, 0.06F, -1.41F, 0.17F);
      path.lineTo(8.41F, 3.0F);
      path.lineTo(7.0F, 4.41F);
      path.lineToRelative(1.62F, 1.63F);
      path.curveTo(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F);
      path.lineTo(4.0F, 8.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(2.09F);
      path.curveToRelative(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
      path.verticalLineToRelative(1.0F);
      path.lineTo(4.0F, 12.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(1.0F);
      path.curveToRelative(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
      path.lineTo(4.0F, 16.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(2.81F);
      path.curveToRelative(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
      // Mirrors the previous curve's second control point, so the bottom of the outline stays
      // smooth and symmetric with the curve just before it.
      path.reflectiveCurveToRelative(4.15F, -1.21F, 5.19F, -3.0F);
      path.lineTo(20.0F, 18.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineToRelative(-2.09F);
      path.curveToRelative(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
      path.verticalLineToRelative(-1.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineToRelative(-2.0F);
      path.verticalLineToRelative(-1.0F);
      path.curveToRelative(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
      path.lineTo(20.0F, 10.0F);
      path.lineTo(20.0F, 8.0F);
      path.close();
      // Second subpath: starts at (14, 16) and traces the lower rectangle counter-clockwise back
      // to its start.
      path.moveTo(14.0F, 16.0F);
      path.horizontalLineToRelative(-4.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineToRelative(4.0F);
      path.verticalLineToRelative(2.0F);
      path.close();
      // Third subpath: the same 4 by 2 rectangle moved up 4 units.
      path.moveTo(14.0F, 12.0F);
      path.horizontalLineToRelative(-4.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineToRelative(4.0F);
      path.verticalLineToRelative(2.0F);
      path.close();
      // All three subpaths go into one path filled with the solid black brush created above.
      ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
      // Assigns and returns in one step, so the value cached here is exactly the value returned.
      return ChatUiHelpers.cachedBugReportIcon = builder.build();
   }

   public static float getEdgeEffectDistance(EdgeEffect effect) {
      // The stretch distance query exists on EdgeEffect only from API 31.
      if (Build.VERSION.SDK_INT >= 31) {
         return EdgeEffectApi31.getDistance(effect);
      }
      // Older releases have no stretch distance to report, so callers always see 0 there.
      return 0.0F;
   }

   public static boolean isLayoutDebugEnabled() {
      try {
         // The SystemProperties class and its getBoolean method are looked up once and cached in
         // static fields on AndroidComposeView. A lookup that throws leaves the cache null, so it
         // is tried again on the next call.
         if (AndroidComposeView.systemPropertiesClass == null) {
            AndroidComposeView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
         }
         Method method = AndroidComposeView.getBooleanMethod;
         if (method == null) {
            Class propertiesClass = AndroidComposeView.systemPropertiesClass;
            if (propertiesClass != null) {
               // Looks up the two-argument overload getBoolean(String, boolean) so a default can
               // be supplied.
               method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
            } else {
               method = null;
            }
            AndroidComposeView.getBooleanMethod = method;
         }
         Object result;
         if (method != null) {
            // getBoolean is static, so the receiver is null; FALSE is the default returned when
            // debug.layout is unset.
            result = method.invoke(null, "debug.layout", Boolean.FALSE);
         } else {
            result = null;
         }
         // Only a Boolean TRUE counts. A null result or a result of any other type yields false.
         return Intrinsics.areEqual(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
      } catch (Exception e) {
         return false;
      }
   }

   public static final Object unwrapValue(MeasurableNode measurable) {
      // Parent data can be of any type or null; only a ParentDataHolder carries a value here.
      Object parentData = measurable.getParentData();
      ParentDataHolder holder;
      if (parentData instanceof ParentDataHolder) {
         holder = (ParentDataHolder) parentData;
      } else {
         holder = null;
      }
      if (holder != null) {
         return holder.value;
      }
      // Parent data that is null or of any other type yields null, the same as a holder whose
      // value is null.
      return null;
   }

   public static final boolean isScopeActive(CoroutineScope scope) {
      // Uses the same Job lookup as cancelScope.
      Job job = scope.getCoroutineContext().get(JobKeys.JOB);
      if (job != null) {
         return job.isActive();
      }
      // A scope with no Job cannot be cancelled, so it is reported as active.
      return true;
   }

   public static boolean isFunctionOfArity(int arity, Object function) {
      // Non-Function objects always fail. A FunctionBase reports its own arity; otherwise the
      // first matching interface from Function0 to Function22 gives its number, and anything else
      // gives -1. Example: a lambda that implements Function2 but not FunctionBase yields 2, so
      // only arity 2 matches.
      return function instanceof Function && (function instanceof FunctionBase ? ((FunctionBase) function).getArity()
            : function instanceof Function0 ? 0
            : function instanceof Function1 ? 1
            : function instanceof Function2 ? 2
            : function instanceof Function3 ? 3
            : function instanceof Function4 ? 4
            : function instanceof Function5 ? 5
            : function instanceof Function6 ? 6
            : function instanceof Function7 ? 7
            : function instanceof Function8 ? 8
            : function instanceof Function9 ? 9
            : function instanceof Function10 ? 10
            : function instanceof Function11 ? 11
            : function instanceof Function12 ? 12
            : function instanceof Function13 ? 13
            : function instanceof Function14 ? 14
            : function instanceof Function15 ? 15
            : function instanceof Function16 ? 16
            : function instanceof Function17 ? 17
            : function instanceof Function18 ? 18
            : function instanceof Function19 ? 19
            : function instanceof Function20 ? 20
            : function instanceof Function21 ? 21
            : function instanceof Function22 ? 22 : -1)
            == arity;
   }

   public static boolean isVersionNewer(String current, String latest) {
      // Both versions must be non-null; these calls throw NullPointerException otherwise.
      current.getClass();
      latest.getClass();
      // The prefix is removed before trimming, so a v is stripped only when it is the very first
      // character; v1.2 becomes 1.2, but " v1.2" keeps its v.
      String currentVersion = StringsKt.trim(StringsKt.removePrefix(current, "v")).toString();
      String latestVersion = StringsKt.trim(StringsKt.removePrefix(latest, "v")).toString();
      // Identical cleaned strings are never newer, which skips the numeric comparison.
      if (!Intrinsics.areEqual(currentVersion, latestVersion)) {
         // Splits on dots and drops every segment that is not a base-10 integer. The remaining
         // numbers shift left: 1.2-beta.3 yields the list [1, 3], not [1, 2, 3].
         Iterable currentParts = StringsKt.split(currentVersion, new String[]{"."}, false, 0);
         ArrayList currentNumbers = new ArrayList<>();
         for (String part : (Iterable<String>) currentParts) {
            part.getClass();
            Integer number = StringsKt.toIntOrNull(part, 10);
            if (number != null) {
               currentNumbers.add(number);
            }
         }
         // Same parsing for the latest version, so both lists are built by identical rules.
         Iterable latestParts = StringsKt.split(latestVersion, new String[]{"."}, false, 0);
         ArrayList latestNumbers = new ArrayList<>();
         for (String part : (Iterable<String>) latestParts) {
            part.getClass();
            Integer number = StringsKt.toIntOrNull(part, 10);
            if (number != null) {
               latestNumbers.add(number);
            }
         }
         // Compares position by position up to the longer list, with a missing position treated as
         // 0. So 1.2 equals 1.2.0, and 1.10 is newer than 1.9 because 10 > 9.
         int max = Math.max(currentNumbers.size(), latestNumbers.size());
         for (int index = 0; index < max; index++) {
            Integer currentPart = (Integer) CollectionsKt.getOrNull(currentNumbers, index);
            int currentValue;
            if (currentPart != null) {
               currentValue = currentPart;
            } else {
               currentValue = 0;
            }
            Integer latestPart = (Integer) CollectionsKt.getOrNull(latestNumbers, index);
            int latestValue;
            if (latestPart != null) {
               latestValue = latestPart;
            } else {
               latestValue = 0;
            }
            // The first differing position decides the result; later positions are not looked at.
            if (latestValue != currentValue) {
               return latestValue > currentValue;
            }
         }
         // Equal in every position after padding with zeros, as for 1.2 and 1.2.0, so not newer.
         return false;
      }
      return false;
   }

   public static boolean needsCroppingQuirk() {
      // Devices match when either the manufacturer or the brand equals Samsung, ignoring case; all
      // other devices return false at once.
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }
      LinkedHashMap distortionMap = ExtraCroppingQuirk.a;
      String model = Build.MODEL;
      model.getClass();
      Locale locale = Locale.ROOT;
      // The model is upper-cased with Locale.ROOT, so the lookup does not depend on the device
      // language; a locale-specific rule such as Turkish dotted i would otherwise change the key.
      String upperModel = model.toUpperCase(locale);
      upperModel.getClass();
      // A listed model whose stored range is null applies on every SDK level. A non-null range
      // applies only when the running SDK_INT lies inside it, ends included.
      if (distortionMap.containsKey(upperModel)) {
         String lookupModel = model.toUpperCase(locale);
         lookupModel.getClass();
         Range range = (Range) distortionMap.get(lookupModel);
         if (range != null) {
            return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
         }
         return true;
      }
      return false;
   }

   public static final Modifier withKey(Modifier modifier, Object key) {
      // The KeyedModifier is placed after the existing chain, so it comes last in the resulting
      // modifier.
      return modifier.then(new KeyedModifier(key));
   }

   public static final void withScrollRange(MeasurableNode measurable, ScrollRangeController controller, long constraints, Function1 onPlaced) {
      // A weight of exactly 0 means the child is measured directly with the given constraints and
      // its placeable is handed to onPlaced.
      if (LayoutUtils.weightOf(LayoutUtils.parentDataOf(measurable)) == 0.0F) {
         LayoutUtils.parentDataOf(measurable);
         Placeable placeable = measurable.measure(constraints);
         // onPlaced receives the placeable right after measuring, before the measured size is
         // read.
         onPlaced.invoke(placeable);
         controller.getClass();
         placeable.getMeasuredWidth();
         placeable.getMeasuredHeight();
         return;
      }
      controller.getClass();
      // A non-zero weight only runs intrinsic queries: the max intrinsic width for an unbounded
      // height is fed in as the width for min intrinsic height.
      measurable.minIntrinsicHeight(measurable.maxIntrinsicWidth(Integer.MAX_VALUE));
   }

   public static float onPullEdgeEffect(EdgeEffect effect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 31) {
         // From API 31 the platform's onPullDistance returns the share of the pull the stretch
         // effect actually consumed.
         return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement);
      }
      effect.onPull(deltaDistance, displacement);
      // Older releases only have onPull, which returns nothing, so the whole deltaDistance is
      // reported as consumed.
      return deltaDistance;
   }

   // Picks the first universal APK asset served over https from a release JSON body.
   public static GitHubRelease parseRelease(String body) {
      // Rejects a null body with a NullPointerException before parsing starts.
      body.getClass();
      ResultFailure noFailure = null;
      ResultFailure failure;
      try {
         // Malformed JSON throws inside the try, as does an assets entry that is not an object,
         // and is caught below instead of reaching the caller.
         JSONObject release = new JSONObject(body);
         // optString returns an empty string when tag_name is absent, so a missing tag ends up
         // blank below.
         String tagName = release.optString("tag_name");
         tagName.getClass();
         String version = StringsKt.trim(StringsKt.removePrefix(tagName, "v")).toString();
         // A missing or whitespace-only tag, or a tag that was only v, yields null and no asset is
         // examined.
         if (StringsKt.isBlank(version)) {
            return null;
         }
         // optJSONArray gives null when assets is absent or is not an array.
         JSONArray assets = release.optJSONArray("assets");
         if (assets == null) {
            return null;
         }
         int length = assets.length();
         for (int index = 0; index < length; index++) {
            JSONObject asset = assets.getJSONObject(index);
            String name = asset.optString("name");
            String url = asset.optString("browser_download_url");
            name.getClass();
            // The name test ignores case, so Foo-Universal.APK qualifies. The whole name must end
            // in .apk; a name like universal.apk.zip fails.
            if (StringsKt.contains(name, "universal", true) && StringsKt.endsWith(name, ".apk", true)) {
               url.getClass();
               // The scheme check is case-sensitive, and assets served over plain http are
               // skipped, so a later https asset can still be chosen.
               if (StringsKt.startsWith(url, "https://", false)) {
                  // The first asset that passes both checks wins; a missing size field becomes 0.
                  return new GitHubRelease(version, url, name, asset.optLong("size", 0L));
               }
            }
         }
         failure = null;
      } catch (Throwable e) {
         failure = new ResultFailure(e);
      }
      return (GitHubRelease) (Object) (failure == null ? failure : noFailure);
   }

   public static final Object getCompositionLocalValue(CompositionLocalMap map, CompositionLocalKey key) {
      key.getClass();
      // Uses the key's default holder when the map has no provider for it, so a value is always
      // read even if nothing was provided.
      Object holder = map.get(key);
      // The chosen provider reads its value against the same map, so a default can still depend on
      // other locals in that map.
      return ((CompositionLocalProvider) (holder == null ? key.defaultValueHolder() : holder)).readValue(map);
   }

   public static final long roundSize(long size) {
      // Each float half is rounded with Math.round, which rounds halves upward: (10.5, 3.4)
      // becomes (11, 3), and -2.5 becomes -2.
      int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
      // The rounded height is masked to 32 bits before the OR so a negative height does not
      // overwrite the width in the high half.
      return Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0xffffffffL | (long) width << 32;
   }

   public static final void setCollectionInfo(AccessibilityNodeWrapper node, SemanticsNode semanticsNode) {
      AccessibilityNodeInfo info = node.info;
      SemanticsConfiguration config = semanticsNode.getConfig();
      SemanticsPropertyKey collectionInfoKey = SemanticsProperties.CollectionInfo;
      // An explicit CollectionInfo semantics value takes priority over anything derived from
      // children.
      Object value = config.props.get(collectionInfoKey);
      Object absent = null;
      CollectionInfoValue collectionInfo = (CollectionInfoValue) (value == null ? null : value);
      if (collectionInfo != null) {
         // Copies rows and columns from the semantics value. The false and 0 mark the collection
         // as not hierarchical with no selection mode.
         info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0));
         return;
      }
      ArrayList selectedChildren = new ArrayList<>();
      SemanticsConfiguration groupConfig = semanticsNode.getConfig();
      SemanticsPropertyKey selectableGroupKey = SemanticsProperties.SelectableGroup;
      Object selectableGroup = groupConfig.props.get(selectableGroupKey);
      // Children are examined only when the node is a selectable group; otherwise selectedChildren
      // stays empty and no collection info is set.
      if ((selectableGroup != null ? selectableGroup : absent) != null) {
         // The 4 is passed through to childrenOf as given.
         List children = SemanticsNode.childrenOf(4, semanticsNode);
         int size = children.size();
         for (int index = 0; index < size; index++) {
            SemanticsNode child = (SemanticsNode) children.get(index);
            SemanticsConfiguration childConfig = child.getConfig();
            SemanticsPropertyKey selectedKey = SemanticsProperties.Selected;
            // contains only checks that the Selected key is present, so children marked as not
            // selected are counted too.
            if (childConfig.props.contains(selectedKey)) {
               selectedChildren.add(child);
            }
         }
      }
      // With no counted children nothing is set, and any collection info already on the node is
      // left unchanged.
      if (!selectedChildren.isEmpty()) {
         boolean horizontal = isAreaWithinLimit(selectedChildren);
         // When isAreaWithinLimit returns true the children form one row with one column each,
         // otherwise one column. Example: 3 children give 1 row by 3 columns or 3 rows by 1
         // column.
         info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : selectedChildren.size(),
               horizontal ? selectedChildren.size() : 1, false, 0));
      }
   }

   public static final String localizeFriendStatus(String status) {
      // A switch on a String throws NullPointerException when status is null.
      switch (status) {
      case "accepted":
         // The four known statuses each map to a fixed localized label.
         return "\u5df2\u6dfb\u52a0";
      case "blocked":
         return "\u5df2\u5c4f\u853d";
      case "outgoing":
         return "\u7b49\u5f85\u5bf9\u65b9\u540c\u610f";
      case "incoming":
         return "\u65b0\u7684\u597d\u53cb\u8bf7\u6c42";
      default:
         break;
      }
      // Any unknown status gets a fixed fallback label instead of an exception.
      return "\u672a\u77e5\u72b6\u6001";
   }

   public static void throwClassCast(Object value, String typeName) {
      // Builds a message in the form "java.lang.String cannot be cast to
      // kotlin.collections.MutableMap", with the word null when value is null.
      String message = InlineHelpers.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", typeName);
      ClassCastException exception = new ClassCastException(message);
      // The exception and this class's name are handed to sanitizeStackTrace before the throw.
      KotlinHelpers.sanitizeStackTrace(exception, ChatUiHelpers.class.getName());
      // Always throws, which is why callers follow the call with throw null to end their branch.
      throw exception;
   }

   // Hex digits without leading zeros.
   public static final String toHexString8(int value) {
      // Zero is handled first because stripping every leading zero would leave nothing to print.
      if (value == 0) {
         return "0";
      }
      char[] digits = DisplayUtils.HEX_DIGITS;
      char[] chars = new char[8];
      // Takes one 4-bit digit at a time, from the highest down. On a negative int the shift brings
      // in sign bits, but & 0xf keeps only four, so -1 gives eight copies of digit 15.
      chars[0] = digits[value >> 28 & 0xf];
      chars[1] = digits[value >> 24 & 0xf];
      chars[2] = digits[value >> 20 & 0xf];
      chars[3] = digits[value >> 16 & 0xf];
      chars[4] = digits[value >> 12 & 0xf];
      chars[5] = digits[value >> 8 & 0xf];
      chars[6] = digits[value >> 4 & 0xf];
      chars[7] = digits[value & 0xf];
      int start = 0;
      // Skips leading zeros. start cannot reach 8 because value is non-zero; for 0x1A3 it stops at
      // 5, leaving three digits.
      for (; start < 8 && chars[start] == '0'; start++) {}
      // Checks the start and end positions against the 8-char buffer before the String is built
      // from it.
      DisplayUtils.checkRangeIndexes(start, 8, 8);
      return new String(chars, start, 8 - start);
   }

   // Converts a packed integer size into a packed float size.
   public static final long toRawFloatBits(long intSize) {
      // Each int half is widened to float and its raw IEEE bits stored, so width 1080 becomes the
      // bits of 1080.0f. Ints above 2^24 in size can lose precision in the float.
      long width = Float.floatToRawIntBits((int) (intSize >> 32));
      // The low half is masked to 32 bits so the height's float bits cannot spill into the width's
      // half.
      return Float.floatToRawIntBits((int) (intSize & 0xffffffffL)) & 0xffffffffL | width << 32;
   }

   public static String inputTypeName(int type) {
      // Codes 0 to 9 each map to one name. Any other code, including a negative one, falls through
      // to Invalid.
      if (type == 0) {
         return "Unspecified";
      }
      if (type == 1) {
         return "Text";
      }
      if (type == 2) {
         return "Ascii";
      }
      if (type == 3) {
         return "Number";
      }
      if (type == 4) {
         return "Phone";
      }
      if (type == 5) {
         return "Uri";
      }
      if (type == 6) {
         return "Email";
      }
      if (type == 7) {
         return "Password";
      }
      if (type == 8) {
         return "NumberPassword";
      }
      if (type == 9) {
         return "Decimal";
      }
      return "Invalid";
   }

   public static final void FriendsPanel(SheetState sheetState, ComposableLambdaImpl tooltipContent, FriendsState state, Modifier modifier,
         ComposableLambdaImpl content, Composer composer, int changed) {
      // The group key must match the key used when this function's restart block re-enters it, so
      // it stays constant.
      composer.startRestartGroup(-1221877520);
      int dirty;
      // Bit 0 of changed is passed to shouldExecute, and each argument owns a 3-bit slot starting
      // at bit 1. When the caller left a slot's low two bits at 0, the composer is asked, and the
      // slot gets 4<<3i if the value changed or 2<<3i if not.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(sheetState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(tooltipContent) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // Bit 0x200 is the third bit of state's slot. When it is set, the state is compared by
         // instance; otherwise it is compared with changed.
         dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         // The null and literal arguments here and below still take their own slots, so the bit
         // positions of later parameters line up with the callee layouts used further down.
         dirty |= composer.changedInstance(null) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(false) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(true) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changed(false) ? 8388608 : 4194304;
      }
      // content's slot is bits 25 to 27, filled the same way as the slots above.
      int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty;
      // 0x2492493 picks bit 0 plus the lower "unchanged" bit of each of the nine slots. The result
      // equals 38347922 (0x2492492) only when nothing is forced and every slot reads unchanged,
      // which is the one case where shouldExecute may skip the body.
      if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
         // The coroutine scope is created on the first composition only, when the slot still holds
         // EMPTY, and the same scope is reused afterwards.
         Object rememberedScope = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         if (rememberedScope == empty) {
            rememberedScope = ComposeUtils.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope scope = (CoroutineScope) rememberedScope;
         Object rememberedMenu = composer.rememberedValue();
         if (rememberedMenu == empty) {
            // showMenu starts false and is shared by ContactsBanner and ChatEntryLayout, so both
            // see the same flag.
            rememberedMenu = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedMenu);
         }
         MutableState showMenu = (MutableState) rememberedMenu;
         MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false);
         int keyHash = SizeUtils.currentKeyHash(composer);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
         UiNode.Companion.getClass();
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         // startReusableNode opens a node that reuses the existing node when it is not inserting
         // and creates one from the factory when it is.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeSetter.set(UiNodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
         ComposeSetter.set(UiNodeOps.SET_COMPOSITION_LOCALS, composer, locals);
         NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
         // The key hash is written only on first insert or when the remembered value differs, so
         // an unchanged hash causes no node update.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            InlineHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }
         ComposeSetter.set(UiNodeOps.SET_MODIFIER, composer, materialized);
         // The two branches use different replace-group keys so the composer keeps their slot
         // contents apart when visibility flips.
         if (state.isVisible()) {
            composer.startReplaceGroup(-1891243071);
            ContactsBanner(sheetState, state, scope, false, showMenu, tooltipContent, composer,
                  flags & 0xe | 0x30000 | flags >> 3 & 0x70 | flags >> 6 & 0x380 | flags << 15 & 0x380000);
            // The hidden branch still opens and closes an empty replace group so the slot table
            // stays aligned for both branches.
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1890863476);
            composer.end(false);
         }
         ChatEntryLayout(state, showMenu, modifier, content, composer,
               flags >> 18 & 0xe | 0x180 | flags >> 3 & 0x70 | flags >> 12 & 0x1c00 | 0xe000 & flags << 3 | flags >> 9 & 0x70000);
         // Closes the box node opened by startReusableNode above.
         composer.end(true);
         // The effect callback is rebuilt when state's slot reads changed (256), or when bit 0x200
         // is set and the instance differs; otherwise the remembered callback is reused.
         int stateChanged = (flags & 0x380) != 256 && ((flags & 0x200) == 0 || !composer.changedInstance(state)) ? 0 : 1;
         Object disposable = composer.rememberedValue();
         if (stateChanged != 0 || disposable == empty) {
            disposable = new AnimationController(state, 6);
            composer.updateRememberedValue(disposable);
         }
         // The disposable effect is keyed on state, so it is disposed and restarted when a
         // different state object arrives.
         ComposeUtils.disposableEffect(state, (Function1) disposable, composer);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      // When the composer returns a scope update, its block re-invokes FriendsPanel with all the
      // original arguments and the original changed bits, so this function can be recomposed on
      // its own.
      if (scopeUpdate != null) {
         scopeUpdate.block = new RestartLambda(sheetState, tooltipContent, state, modifier, content, changed);
      }
   }

   public static final Modifier createDismissibleState(boolean enabled, SwipeBehavior behavior, boolean reverseDirection, AnchorState anchorState,
         Function1 onDismiss) {
      DismissibleModifier element = new DismissibleModifier(enabled, behavior, reverseDirection, anchorState, onDismiss);
      // Starts from BaseModifiers.ROOT, so the returned modifier holds only the
      // DismissibleModifier and does not extend a caller's chain.
      return BaseModifiers.ROOT.then(element);
   }

   public static final void NicknameSection(GeohashViewModel viewModel, Composer composer, int changed) {
      // Rejects a null viewModel before any group is opened.
      viewModel.getClass();
      composer.startRestartGroup(-230319031);
      // With a single parameter, dirty is just slot 0 plus the caller's bits; (dirty & 3) != 2 is
      // false only when nothing is forced and viewModel reads unchanged.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context) composer.consume(CompositionLocals.LocalContext);
         Object rememberedManager = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         if (rememberedManager == empty) {
            // The manager is fetched once and remembered without keys, so a later change of
            // context does not replace it for this composition slot.
            rememberedManager = NetworkChatManager.Companion.getInstance(context);
            composer.updateRememberedValue(rememberedManager);
         }
         NetworkChatManager manager = (NetworkChatManager) rememberedManager;
         State nickname = KotlinHelpers.collectAsState(viewModel.nickname, composer);
         Object[] noInputs = new Object[0];
         Object rememberedInit = composer.rememberedValue();
         if (rememberedInit == empty) {
            rememberedInit = new Adapter(24);
            composer.updateRememberedValue(rememberedInit);
         }
         // Kept through rememberSaveable with no inputs, so it survives configuration changes;
         // Adapter(24) supplies its initial value.
         MutableState showNetworkChat = (MutableState) ComposeSetter.rememberSaveable(noInputs, (Function0) rememberedInit, composer);
         MutableState pendingLink = KotlinHelpers.collectAsState(PendingLinks.FLOW, composer);
         String link = (String) pendingLink.getValue();
         // The effect object is rebuilt when either state holder changes identity, and
         // launchedEffect restarts it whenever the link string changes.
         boolean linkChanged = composer.changed(pendingLink) | composer.changed(showNetworkChat);
         Object linkEffect = composer.rememberedValue();
         if (linkChanged || linkEffect == empty) {
            linkEffect = new NicknameEffect(pendingLink, showNetworkChat, null, 1);
            composer.updateRememberedValue(linkEffect);
         }
         ComposeUtils.launchedEffect((Function2) linkEffect, composer, link);
         // sideEffect runs this action after each successful composition. The action object is
         // rebuilt when the manager instance, the nickname state or the showNetworkChat state
         // changes.
         boolean syncChanged = composer.changedInstance(manager) | composer.changed(nickname) | composer.changed(showNetworkChat);
         Object syncEffect = composer.rememberedValue();
         if (syncChanged || syncEffect == empty) {
            syncEffect = new TriAction(manager, nickname, showNetworkChat, 20);
            composer.updateRememberedValue(syncEffect);
         }
         ComposeUtils.sideEffect((Function0) syncEffect, composer);
         FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
         ColumnPolicy columnPolicy = MeasurePolicies.columnPolicy(Arrangements.TOP, Alignment.Start, composer, 0);
         // The key hash is derived from the composer's current compound key.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(composer, fillMaxSize);
         UiNode.Companion.getClass();
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
         ComposeSetter.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = UiNodeOps.SET_COMPOSITION_LOCALS;
         ComposeSetter.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
         ComposeSetter.set(setKeyHash, composer, keyHashValue);
         NodeAction applyDeactivated = UiNodeOps.APPLY_ON_DEACTIVATED;
         ComposeSetter.init(composer, applyDeactivated);
         NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
         ComposeSetter.set(setModifier, composer, materialized);
         // The banner lambda is remembered under a fixed key and reads showNetworkChat, so the
         // banner can react to the same flag used below.
         ComposableLambdaImpl bannerContent = ComposableLambdas.remember(630149848, new QueryLambda(showNetworkChat, 4), composer);
         State showChat = showNetworkChat;
         Surfaces.Surface(null, null, 0L, 0L, 2.0F, 0.0F, null, bannerContent, composer, 12607488, 111);
         SpacerWeight weight = new SpacerWeight(1.0F, true);
         WeakHashMap viewInsets = InsetsHolder.VIEW_MAP;
         // The box below the banner takes the remaining weight and is padded by the safe-drawing
         // window insets.
         Modifier paddedModifier = ComposeExt.insetsPadding(weight, UiResources.windowInsets(composer).safeDrawing);
         MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifier.materialize(composer, paddedModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeSetter.set(setMeasurePolicy, composer, boxPolicy);
         ComposeSetter.set(setLocals, composer, boxLocals);
         ComposeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, applyDeactivated);
         ComposeSetter.set(setModifier, composer, boxMaterialized);
         // Shows NicknameDialog when showNetworkChat is true and the regular chat content
         // otherwise; the two replace-group keys keep their slots apart.
         if ((Boolean) showChat.getValue()) {
            composer.startReplaceGroup(1204167337);
            String nicknameValue = (String) nickname.getValue();
            // The setNickname reference is rebuilt only when viewModel's slot reads changed (4) or
            // its instance differs, so NicknameDialog otherwise receives the same callback object
            // and can skip.
            int viewModelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object setNickname = composer.rememberedValue();
            if (viewModelChanged != 0 || setNickname == empty) {
               setNickname = new BoundMethodReference(1, viewModel, GeohashViewModel.class, "setNickname", "setNickname(Ljava/lang/String;)V", 0, 28);
               composer.updateRememberedValue(setNickname);
            }
            NicknameDialog(manager, nicknameValue, (Function1) (FunctionReferenceImpl) setNickname, composer, 8);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1204169800);
            // Passes viewModel's slot through and adds 8, which sets the third bit of that slot.
            ChatScreens.ChatContent(viewModel, composer, dirty & 0xe | 8);
            composer.end(false);
         }
         // Closes the box, then the column, in the reverse order they were opened.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new NicknameSectionScope(viewModel, changed, 1);
      }
   }

   public static final Object resumeWithResult(PacketChannel channel, Object element) {
      // A send that does not report Suspended is treated as finished, and Unit is returned without
      // blocking.
      Object result = channel.trySend(element);
      if (!(result instanceof Suspended)) {
         return Unit.INSTANCE;
      }
      PacketSuspension block = new PacketSuspension(channel, element, null, 19);
      // When the send would suspend, Blocking.runBlocking runs PacketSuspension in an empty
      // context, and the value from its ResultHolder is returned.
      return ((ResultHolder) Blocking.runBlocking(EmptyContext.INSTANCE, block)).value;
   }

   public static final WithDefault withDefaultDispatcher(CoroutineContext context) {
      // A fresh Job from UiKit.newJob is added only when the context has none, so the wrapped
      // context always holds a Job that can be cancelled; a context with a Job is used as is.
      return new WithDefault(context.get(JobKeys.JOB) == null ? context.plus(UiKit.newJob()) : context);
   }

   public static final CompositionLocalMap mergeCompositionLocals(CompositionLocalPair[] values, CompositionLocalMap parentScope,
         CompositionLocalMap previous) {
      CompositionLocalMap emptyMap = CompositionLocalMap.EMPTY;
      // Builds the result from an empty map, so keys not listed in values are absent even if
      // previous held them.
      MutableCompositionLocalMap builder = new MutableCompositionLocalMap(emptyMap);
      builder.base = emptyMap;
      for (CompositionLocalPair value : values) {
         CompositionLocalKey key = (CompositionLocalKey) value.compositionLocal;
         // A value is kept when it may override or when the parent scope has no entry for its key;
         // otherwise the parent's provider stays in effect and this value is dropped.
         if (value.canOverride || !parentScope.containsKey(key)) {
            // updatedStateOf receives the provider stored for this key in previous, or null when
            // previous has none.
            builder.put(key, key.updatedStateOf(value, (CompositionLocalProvider) previous.get(key)));
         }
      }
      return builder.build();
   }

   public static final void ContentScaffold(Modifier modifier, HorizontalSpacing horizontalSpacing, VerticalSpacing verticalSpacing,
         CenterAlignment itemAlignment, int maxItemsInMainAxis, int maxLines, ComposableLambdaImpl content, Composer composer, int changed,
         int defaults) {
      composer.startRestartGroup(-1303174015);
      // Bit 0 of defaults means the caller omitted modifier. Its slot is then marked 6, both low
      // bits, and EmptyModifier is substituted inside the executed branch.
      int defaultModifier = defaults & 1;
      int dirty;
      Modifier currentModifier;
      if (defaultModifier != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      } else {
         currentModifier = modifier;
         dirty = changed;
      }
      // 0x36c00 presets slots 3, 4 and 5 with both low bits, so no composer check is made for
      // them.
      int flags = dirty | 0x36c00;
      CenterAlignment alignment;
      if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
         if (defaultModifier != 0) {
            currentModifier = EmptyModifier.INSTANCE;
         }
         alignment = Alignment.Top;
         // Passes modifier's slot through as flags & 0xe, while 0xdb6db0 presets ContactsBody's
         // slots 1 to 7 with both low bits each.
         ContactsBody(currentModifier, horizontalSpacing, verticalSpacing, Alignment.Default, content, composer, flags & 0xe | 0xdb6db0);
         // These assignments feed the restart block below, so after an executed composition a
         // restart passes Integer.MAX_VALUE for both.
         maxItemsInMainAxis = Integer.MAX_VALUE;
         maxLines = Integer.MAX_VALUE;
      } else {
         composer.skipToGroupEnd();
         // A skipped composition keeps the caller's itemAlignment for the restart block, while an
         // executed one stores Alignment.Top.
         alignment = itemAlignment;
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ContentScaffoldScope(currentModifier, horizontalSpacing, verticalSpacing, alignment, maxItemsInMainAxis, maxLines,
               content, changed, defaults);
      }
   }

   public static final void ContactsBody(Modifier modifier, HorizontalSpacing horizontalSpacing, VerticalSpacing verticalSpacing, Alignment overflow,
         ComposableLambdaImpl content, Composer composer, int changed) {
      // The vertical alignment is fixed at Top and still takes slot 3, so the rest of the slot
      // layout matches ContentScaffold's presets.
      CenterAlignment verticalAlignment = Alignment.Top;
      composer.startRestartGroup(-1956591841);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(horizontalSpacing) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(verticalSpacing) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(verticalAlignment) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         // Slots 4 and 5 compare the constant Integer.MAX_VALUE, so once set they read unchanged.
         dirty |= composer.changed(Integer.MAX_VALUE) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(Integer.MAX_VALUE) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(overflow) ? 1048576 : 524288;
      }
      int flags = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
      // 0x492493 covers bit 0 and the unchanged bit of slots 0 to 7; 4793490 (0x492492) means
      // nothing is forced and every slot is unchanged.
      if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
         int overflowBits = flags & 0x380000;
         // A value of 1048576 (4<<18) in slot 6 means overflow reads changed.
         int overflowChanged = overflowBits == 1048576 ? 1 : 0;
         Object rememberedState = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         // The spacing state is recreated, holding null, when overflow changed or on first
         // composition.
         if (overflowChanged != 0 || rememberedState == empty) {
            overflow.getClass();
            rememberedState = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedState);
         }
         SpacingState spacingState = (SpacingState) rememberedState;
         // Shifting right by 3 lines each parameter up with the slot one position lower, so
         // horizontalSpacing is tested with 0xe, verticalSpacing with 0x70, and so on.
         int shifted = flags >> 3;
         // For each key: if the slot is 0 or has its high flag bit set, XOR with the slot's
         // both-bits pattern exceeds the changed value, so the composer is asked. Otherwise the
         // slot alone decides and counts as changed only when it reads changed.
         boolean spacingChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontalSpacing) || (shifted & 6) == 4)
               | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(verticalSpacing) || (shifted & 0x30) == 32);
         // The controller is also rebuilt when the remembered spacing state object itself changes,
         // not only when the spacing arguments change.
         boolean policyChanged = ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(verticalAlignment) || (shifted & 0x180) == 256) | spacingChanged
               | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changed(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048)
               | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changed(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384)
               | composer.changed(spacingState);
         Object rememberedController = composer.rememberedValue();
         if (policyChanged || rememberedController == empty) {
            float mainSpacing = horizontalSpacing.getSpacing();
            ScrollBounds bounds = new ScrollBounds();
            float crossSpacing = verticalSpacing.getSpacing();
            // The controller captures both spacing objects, their current spacing values, fresh
            // scroll bounds and the spacing state, so a spacing change needs a new controller.
            ScrollRangeController newController = new ScrollRangeController(horizontalSpacing, verticalSpacing, mainSpacing, bounds, crossSpacing,
                  spacingState);
            composer.updateRememberedValue(newController);
            rememberedController = newController;
         }
         ScrollRangeController controller = (ScrollRangeController) rememberedController;
         // The content list is rebuilt when overflow, content or slot 5 reads changed.
         int contentChanged = (overflowBits == 1048576 ? 1 : 0) | ((flags & 0x1c00000) == 8388608 ? 1 : 0)
               | ((flags & 0x70000) == 131072 ? 1 : 0);
         Object rememberedList = composer.rememberedValue();
         if (contentChanged != 0 || rememberedList == empty) {
            ArrayList list = new ArrayList<>();
            rememberedList = list;
            ContactsHolder holder = new ContactsHolder(content);
            // The remembered list always holds exactly one composable, which wraps content with a
            // fixed key.
            list.add(new ComposableLambdaImpl(-1192950673, holder, true));
            overflow.getClass();
            composer.updateRememberedValue(rememberedList);
         }
         List contentList = (List) rememberedList;
         // Built fresh on every executed composition rather than remembered; it only reads the
         // remembered list.
         ContactsLambda listContent = new ContactsLambda(contentList, 6);
         ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1271844412, listContent, true);
         boolean controllerChanged = composer.changed(controller);
         Object rememberedPolicy = composer.rememberedValue();
         // The measure policy is recreated whenever a different controller instance is in use, so
         // layout always reads the current spacing.
         if (controllerChanged || rememberedPolicy == empty) {
            rememberedPolicy = new SpacingProducer(controller);
            composer.updateRememberedValue(rememberedPolicy);
         }
         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(composer, modifier);
         UiNode.Companion.getClass();
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeSetter.set(UiNodeOps.SET_MEASURE_POLICY, composer, measurePolicy);
         ComposeSetter.set(UiNodeOps.SET_COMPOSITION_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         ComposeSetter.set(UiNodeOps.SET_KEY_HASH, composer, keyHashValue);
         ComposeSetter.init(composer, UiNodeOps.APPLY_ON_DEACTIVATED);
         ComposeSetter.set(UiNodeOps.SET_MODIFIER, composer, materialized);
         // Runs the content inside the node just set up, so its children become children of this
         // layout node.
         ContentInvoker.invokeContent(0, contentLambda, composer, true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new RestartLambda(modifier, horizontalSpacing, verticalSpacing, overflow, content, changed);
      }
   }

   public static final void NicknameDialog(NetworkChatManager manager, String nickname, Function1 onSetNickname, Composer composer, int changed) {
      CenterAlignment centerVertically = Alignment.CenterVertically;
      CenterAlignment top = Alignment.Top;
      composer.startRestartGroup(2100505226);
      // All three slots are filled directly, and the caller's bits are OR-ed in without checking
      // whether they were already set.
      int dirty = changed | (composer.changedInstance(manager) ? 4 : 2) | (composer.changed(nickname) ? 32 : 16)
            | (composer.changedInstance(onSetNickname) ? 256 : 128);
      // 0x93 tests bit 0 and the unchanged bit of the three slots; 146 (0x92) means nothing is
      // forced and all three read unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Context context = (Context) composer.consume(CompositionLocals.LocalContext);
         Object rememberedScope = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         if (rememberedScope == empty) {
            rememberedScope = ComposeUtils.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope scope = (CoroutineScope) rememberedScope;
         // These collected states recompose the dialog whenever the manager's flows or the current
         // node's settings flow emit.
         MutableState networkData = KotlinHelpers.collectAsState(manager.networkData, composer);
         MutableState connectionState = KotlinHelpers.collectAsState(manager.connectionState, composer);
         MutableState nodeSettings = KotlinHelpers.collectAsState(NetworkNodes.INSTANCE.current().settingsFlow, composer);
         Object rememberedAbout = composer.rememberedValue();
         if (rememberedAbout == empty) {
            rememberedAbout = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedAbout);
         }
         MutableState showAbout = (MutableState) rememberedAbout;
         MutableState errorMessage = KotlinHelpers.collectAsState(manager.errorMessage, composer);
         Object[] screenInputs = new Object[0];
         Object screenInit = composer.rememberedValue();
         if (screenInit == empty) {
            screenInit = new Adapter(28);
            composer.updateRememberedValue(screenInit);
         }
         // The current screen name survives configuration changes. The branches below handle
         // contacts, add, card and settings, and any other value shows the contact list.
         MutableState screen = (MutableState) ComposeSetter.rememberSaveable(screenInputs, (Function0) screenInit, composer);
         Object[] peerInputs = new Object[0];
         Object peerInit = composer.rememberedValue();
         if (peerInit == empty) {
            peerInit = new Adapter(25);
            composer.updateRememberedValue(peerInit);
         }
         // The selected peer id is saveable too, so an open conversation stays selected across
         // configuration changes.
         MutableState selectedPeer = (MutableState) ComposeSetter.rememberSaveable(peerInputs, (Function0) peerInit, composer);
         Object[] linkInputs = new Object[0];
         Object linkInit = composer.rememberedValue();
         if (linkInit == empty) {
            linkInit = new Adapter(26);
            composer.updateRememberedValue(linkInit);
         }
         MutableState linkInput = (MutableState) ComposeSetter.rememberSaveable(linkInputs, (Function0) linkInit, composer);
         // The message input is keyed on the selected peer id, so switching peers gives a fresh
         // input from Adapter(27).
         Object[] messageInputs = {getSelectedPeerId(selectedPeer)};
         Object messageInit = composer.rememberedValue();
         if (messageInit == empty) {
            messageInit = new Adapter(27);
            composer.updateRememberedValue(messageInit);
         }
         MutableState messageInput = (MutableState) ComposeSetter.rememberSaveable(messageInputs, (Function0) messageInit, composer);
         Object rememberedCardText = composer.rememberedValue();
         if (rememberedCardText == empty) {
            rememberedCardText = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(rememberedCardText);
         }
         MutableState cardText = (MutableState) rememberedCardText;
         Object rememberedPrompt = composer.rememberedValue();
         if (rememberedPrompt == empty) {
            rememberedPrompt = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedPrompt);
         }
         MutableState contactPrompt = (MutableState) rememberedPrompt;
         Object rememberedNotice = composer.rememberedValue();
         if (rememberedNotice == empty) {
            rememberedNotice = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedNotice);
         }
         MutableState statusNotice = (MutableState) rememberedNotice;
         Object rememberedBusy = composer.rememberedValue();
         if (rememberedBusy == empty) {
            rememberedBusy = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedBusy);
         }
         MutableState imageBusy = (MutableState) rememberedBusy;
         Object rememberedIncoming = composer.rememberedValue();
         if (rememberedIncoming == empty) {
            rememberedIncoming = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedIncoming);
         }
         MutableState incomingImage = (MutableState) rememberedIncoming;
         Object rememberedQr = composer.rememberedValue();
         if (rememberedQr == empty) {
            rememberedQr = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedQr);
         }
         MutableState qrImageState = (MutableState) rememberedQr;
         Object rememberedScanner = composer.rememberedValue();
         if (rememberedScanner == empty) {
            rememberedScanner = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedScanner);
         }
         MutableState scannerVisible = (MutableState) rememberedScanner;
         Object rememberedRename = composer.rememberedValue();
         if (rememberedRename == empty) {
            rememberedRename = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedRename);
         }
         MutableState renameVisible = (MutableState) rememberedRename;
         Object rememberedAlias = composer.rememberedValue();
         if (rememberedAlias == empty) {
            rememberedAlias = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedAlias);
         }
         MutableState aliasVisible = (MutableState) rememberedAlias;
         Object rememberedName = composer.rememberedValue();
         if (rememberedName == empty) {
            rememberedName = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(rememberedName);
         }
         MutableState nameInput = (MutableState) rememberedName;
         Object rememberedConfirm = composer.rememberedValue();
         if (rememberedConfirm == empty) {
            rememberedConfirm = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedConfirm);
         }
         MutableState confirmAction = (MutableState) rememberedConfirm;
         Iterator<NetworkContact> contacts = getNetworkData(networkData).getContacts().iterator();
         Object found;
         // Linear scan for the first contact whose key equals the selected peer id under null-safe
         // equality. contact ends up null when no key matches.
         do {
            if (!contacts.hasNext()) {
               found = null;
               break;
            }
            found = contacts.next();
         } while (!Intrinsics.areEqual(((NetworkContact) found).getKey(), getSelectedPeerId(selectedPeer)));
         NetworkContact contact = (NetworkContact) found;
         // The per-peer latest-message map is rebuilt only when the messages list compares unequal
         // to the one seen before.
         boolean messagesChanged = composer.changed(getNetworkData(networkData).getMessages());
         Object rememberedLatest = composer.rememberedValue();
         if (messagesChanged || rememberedLatest == empty) {
            Iterable messages = getNetworkData(networkData).getMessages();
            // Groups messages by peer in first-seen order, so the map iterates peers in the order
            // their first message appears.
            LinkedHashMap byPeer = new LinkedHashMap<>();
            for (Object item : messages) {
               String peer = ((NetworkMessage) item).getPeer();
               Object group = byPeer.get(peer);
               if (group == null) {
                  ArrayList list = new ArrayList<>();
                  byPeer.put(peer, list);
                  group = list;
               }
               ((List) group).add(item);
            }
            LinkedHashMap latestByPeer = new LinkedHashMap<>(MapsKt.mapCapacity(byPeer.size()));
            rememberedLatest = latestByPeer;
            for (Map.Entry entry : (Set<Map.Entry>) byPeer.entrySet()) {
               Object key = entry.getKey();
               Iterator groupIterator = ((Iterable) entry.getValue()).iterator();
               Object latest;
               if (!groupIterator.hasNext()) {
                  latest = null;
               } else {
                  latest = groupIterator.next();
                  // Keeps the message with the greatest time. On equal times the earlier message
                  // stays, because only a strictly greater time replaces it: times 5, 9, 9 keep
                  // the first 9.
                  if (groupIterator.hasNext()) {
                     long latestTime = ((NetworkMessage) latest).getTime();
                     do {
                        Object candidate = groupIterator.next();
                        long time = ((NetworkMessage) candidate).getTime();
                        if (latestTime < time) {
                           latest = candidate;
                           latestTime = time;
                        }
                     } while (groupIterator.hasNext());
                  }
               }
               latestByPeer.put(key, (NetworkMessage) latest);
            }
            composer.updateRememberedValue(rememberedLatest);
         }
         Map lastMessages = (Map) rememberedLatest;
         boolean unreadChanged = composer.changed(getNetworkData(networkData).getMessages());
         Object rememberedUnread = composer.rememberedValue();
         if (unreadChanged || rememberedUnread == empty) {
            Iterable messages = getNetworkData(networkData).getMessages();
            ArrayList unread = new ArrayList<>();
            for (Object item : messages) {
               NetworkMessage message = (NetworkMessage) item;
               // Only incoming messages that are not yet read are counted; outgoing messages never
               // add to a count.
               if (!message.getOutgoing() && !message.getRead()) {
                  unread.add(item);
               }
            }
            // The unread list is wrapped and passed to eachCount, and the resulting count map is
            // remembered until the messages list changes.
            rememberedUnread = ComposeExt.eachCount(new PathBuilder(unread));
            composer.updateRememberedValue(rememberedUnread);
         }
         Map unreadCounts = (Map) rememberedUnread;
         ScopeHolder exportContract = new ScopeHolder(2);
         Object exportCallback = composer.rememberedValue();
         if (exportCallback == empty) {
            exportCallback = new Holder(statusNotice, 19);
            composer.updateRememberedValue(exportCallback);
         }
         ResultLauncher exportLauncher = KotlinHelpers.rememberLauncher(exportContract, (Function1) exportCallback, composer, 48);
         StatusHolder lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LocalLifecycleOwner)).getLifecycle();
         // managerBits == 4 means the caller marked manager as changed, so that case counts as a
         // change without asking the composer.
         int managerBits = dirty & 0xe;
         boolean peerChanged = (managerBits == 4 || composer.changedInstance(manager)) | composer.changed(selectedPeer);
         Object peerEffect = composer.rememberedValue();
         if (peerChanged || peerEffect == empty) {
            peerEffect = new PeerSelectionEffect(manager, selectedPeer, 0);
            composer.updateRememberedValue(peerEffect);
         }
         // Runs after every successful composition; the action is rebuilt only when the manager or
         // the selected peer state changes.
         ComposeUtils.sideEffect((Function0) peerEffect, composer);
         String peerId = getSelectedPeerId(selectedPeer);
         Integer messageCount = getNetworkData(networkData).getMessages().size();
         boolean readChanged = composer.changed(selectedPeer) | (managerBits == 4 || composer.changedInstance(manager));
         Object readEffect = composer.rememberedValue();
         if (readChanged || readEffect == empty) {
            readEffect = new PeerLaunchBlock(selectedPeer, manager, null, 22);
            composer.updateRememberedValue(readEffect);
         }
         // Restarts whenever the selected peer id or the total number of messages changes.
         ComposeUtils.launchedEffectTwoKeys(peerId, messageCount, (Function2) readEffect, composer);
         boolean lifecycleChanged = (managerBits == 4 || composer.changedInstance(manager)) | composer.changedInstance(lifecycle);
         Object lifecycleEffect = composer.rememberedValue();
         if (lifecycleChanged || lifecycleEffect == empty) {
            lifecycleEffect = new DispatchAction(13, lifecycle, manager);
            composer.updateRememberedValue(lifecycleEffect);
         }
         // Keyed on the lifecycle, so a new lifecycle owner disposes the old effect before
         // starting a new one.
         ComposeUtils.disposableEffect(lifecycle, (Function1) lifecycleEffect, composer);
         // Back is intercepted unless the contact list is showing with no peer selected and no
         // scanner open; in that state back presses are not handled here.
         boolean backEnabled = !Intrinsics.areEqual(getActionType(screen), "contacts") || getSelectedPeerId(selectedPeer) != null
               || (Boolean) scannerVisible.getValue();
         boolean backChanged = composer.changed(screen) | composer.changed(selectedPeer);
         Object backAction = composer.rememberedValue();
         if (backChanged || backAction == empty) {
            backAction = new BackHandlerAction(scannerVisible, screen, selectedPeer, statusNotice, 1);
            composer.updateRememberedValue(backAction);
         }
         BackHandlers.BackHandler(backEnabled, (Function0) backAction, composer, 0);
         MutableState pendingLink = KotlinHelpers.collectAsState(PendingLinks.FLOW, composer);
         // Reads the pending link collected from PendingLinks.FLOW; it is one of the two keys for
         // the effect below.
         String link = getSecondaryText(pendingLink);
         String owner = getNetworkData(networkData).getOwner();
         boolean linkChanged = composer.changed(pendingLink) | composer.changed(networkData) | composer.changed(screen) | composer.changedInstance(scope);
         Object linkEffect = composer.rememberedValue();
         if (linkChanged || linkEffect == empty) {
            NicknameEffectScope effect = new NicknameEffectScope(pendingLink, networkData, screen, scope, statusNotice, contactPrompt, scannerVisible, null);
            composer.updateRememberedValue(effect);
            linkEffect = effect;
         }
         // Restarts when the pending link text or the data owner changes. The effect object itself
         // is rebuilt when any of its four captured dependencies changes.
         ComposeUtils.launchedEffectTwoKeys(link, owner, (Function2) linkEffect, composer);
         // The about sheet is drawn only while showAbout is true; the empty replace group in the
         // else branch keeps slots aligned.
         if (getBooleanState(showAbout)) {
            composer.startReplaceGroup(-48998508);
            Object dismissAbout = composer.rememberedValue();
            if (dismissAbout == empty) {
               dismissAbout = new StateClick(showAbout, 13);
               composer.updateRememberedValue(dismissAbout);
            }
            BottomSheet.show((Function0) dismissAbout, ComposableLambdas.remember(1928732253, new PairLambda(24, context, showAbout), composer), null,
                  ComposableLambdas.remember(-2027947493, new QueryLambda(showAbout, 10), composer), null, ComposableLambdas.aboutDialogTitle,
                  ComposableLambdas.aboutDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1518544360);
            composer.endReplaceGroup();
         }
         ScopeHolder imageContract = new ScopeHolder(0);
         boolean imageChanged = composer.changed(selectedPeer) | composer.changedInstance(scope) | composer.changedInstance(context);
         Object imageCallback = composer.rememberedValue();
         if (imageChanged || imageCallback == empty) {
            // The gallery callback captures the selected peer, scope and context, so it is rebuilt
            // when any of them changes.
            imageCallback = new GalleryResult(scope, selectedPeer, imageBusy, context, incomingImage, statusNotice);
            composer.updateRememberedValue(imageCallback);
         }
         ResultLauncher imageLauncher = KotlinHelpers.rememberLauncher(imageContract, (Function1) imageCallback, composer, 0);
         if ((ImageHolder) incomingImage.getValue() != null) {
            composer.startReplaceGroup(-1518003658);
            ImageHolder image = (ImageHolder) incomingImage.getValue();
            // incomingImage was just checked non-null above; this call fails fast if the value
            // became null in between.
            image.getClass();
            boolean imageValueChanged = composer.changed(image);
            Object rememberedBitmap = composer.rememberedValue();
            // Decodes the bytes once per image value. When decodeByteArray cannot decode them it
            // returns null, and that null preview is remembered instead of decoding again.
            if (imageValueChanged || rememberedBitmap == empty) {
               byte[] bytes = (byte[]) image.bytes;
               Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
               ImageBitmap decoded;
               if (bitmap != null) {
                  decoded = ComposeExt.asImageBitmap(bitmap);
               } else {
                  decoded = null;
               }
               composer.updateRememberedValue(decoded);
               rememberedBitmap = decoded;
            }
            ImageBitmap preview = (ImageBitmap) rememberedBitmap;
            Object dismissImage = composer.rememberedValue();
            if (dismissImage == empty) {
               dismissImage = new StateClick(incomingImage, 3);
               composer.updateRememberedValue(dismissImage);
            }
            BottomSheet.show((Function0) dismissImage, ComposableLambdas.remember(-1922302060, new ImageSendButton(manager, image, incomingImage, 12), composer),
                  null, ComposableLambdas.remember(1049486290, new QueryLambda(incomingImage, 3), composer), null, ComposableLambdas.imageDialogTitle,
                  ComposableLambdas.remember(-935282129, new PairLambda(21, preview, image), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                  1772598, 0, 16276);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1517294440);
            composer.endReplaceGroup();
         }
         // The QR preview dialog appears only while a bitmap is held, and its dismiss action is
         // remembered once.
         ImageBitmap qrImage = getQrImage(qrImageState);
         if (qrImage == null) {
            composer.startReplaceGroup(-1517273919);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1517273918);
            Object dismissQr = composer.rememberedValue();
            if (dismissQr == empty) {
               dismissQr = new StateClick(qrImageState, 4);
               composer.updateRememberedValue(dismissQr);
            }
            LayoutUtils.ImagePreviewDialog(qrImage, (Function0) dismissQr, composer, 48);
            composer.endReplaceGroup();
         }
         ScopeHolder scanContract = new ScopeHolder(0);
         boolean scanChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(networkData);
         Object scanCallback = composer.rememberedValue();
         if (scanChanged || scanCallback == empty) {
            // Same result handler class as the image picker but a different constructor, carrying
            // the states needed to prompt for a scanned contact.
            GalleryResult callback = new GalleryResult(scope, context, networkData, statusNotice, contactPrompt, scannerVisible);
            composer.updateRememberedValue(callback);
            scanCallback = callback;
         }
         ResultLauncher scanLauncher = KotlinHelpers.rememberLauncher(scanContract, (Function1) scanCallback, composer, 0);
         String screenName = getActionType(screen);
         String cardOwner = getNetworkData(networkData).getOwner();
         boolean cardChanged = composer.changed(screen) | composer.changed(networkData) | (managerBits == 4 || composer.changedInstance(manager));
         int nicknameBits = dirty & 0x70;
         // nicknameBits == 32 means the nickname slot reads changed.
         boolean cardKeysChanged = cardChanged | nicknameBits == 32;
         Object cardEffect = composer.rememberedValue();
         if (cardKeysChanged || cardEffect == empty) {
            ContactEffect effect = new ContactEffect(screen, networkData, manager, nickname, cardText, null);
            composer.updateRememberedValue(effect);
            cardEffect = effect;
         }
         // The card effect restarts when the screen name, the nickname or the data owner changes.
         ComposeUtils.launchedEffectThreeKeys(screenName, nickname, cardOwner, (Function2) cardEffect, composer);
         EmptyModifier root = EmptyModifier.INSTANCE;
         // The column fills the screen, is padded for the status and navigation bars, then gets 16
         // units of horizontal padding.
         Modifier columnModifier = PaddingExt.paddingHorizontal(PaddingExt.windowInsetsPadding(PaddingExt.windowInsetsPadding(SizeModifiers.fillMaxSize(root),
               PaddingExt.STATUS_BARS), PaddingExt.NAVIGATION_BARS), 16.0F, 0.0F, 2);
         ColumnPolicy columnPolicy = MeasurePolicies.columnPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(7)), Alignment.Start, composer, 6);
         int columnHash = Long.hashCode(SizeUtils.compoundKeyHash(composer));
         CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
         Modifier columnMaterialized = ComposedModifier.materialize(composer, columnModifier);
         UiNode.Companion.getClass();
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
         ComposeSetter.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = UiNodeOps.SET_COMPOSITION_LOCALS;
         ComposeSetter.set(setLocals, composer, columnLocals);
         Integer columnHashValue = columnHash;
         NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
         ComposeSetter.set(setKeyHash, composer, columnHashValue);
         NodeAction applyDeactivated = UiNodeOps.APPLY_ON_DEACTIVATED;
         ComposeSetter.init(composer, applyDeactivated);
         NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
         ComposeSetter.set(setModifier, composer, columnMaterialized);
         Modifier headerModifier = SizeModifiers.fillMaxWidth(root);
         HorizontalArrangement start = Arrangements.START;
         RowPolicy headerPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
         int headerHash = Long.hashCode(SizeUtils.compoundKeyHash(composer));
         CompositionLocalMap headerLocals = composer.currentCompositionLocalScope();
         Modifier headerMaterialized = ComposedModifier.materialize(composer, headerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeSetter.set(setMeasurePolicy, composer, headerPolicy);
         ComposeSetter.set(setLocals, composer, headerLocals);
         ComposeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer, applyDeactivated);
         ComposeSetter.set(setModifier, composer, headerMaterialized);
         // No back button on the root contact list with no peer selected, matching the case where
         // back handling is off.
         if (Intrinsics.areEqual(getActionType(screen), "contacts") && getSelectedPeerId(selectedPeer) == null) {
            composer.startReplaceGroup(829175998);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-804539263);
            boolean backClickChanged = composer.changed(selectedPeer) | composer.changed(screen);
            Object backClick = composer.rememberedValue();
            if (backClickChanged || backClick == empty) {
               // The back click captures the selected peer, the screen and the scanner flag, and
               // is rebuilt when the first two change.
               backClick = new TriAction(selectedPeer, screen, (Object) scannerVisible, 18);
               composer.updateRememberedValue(backClick);
            }
            UiKit.IconButton((Function0) backClick, null, false, null, null, null, ComposableLambdas.headerBackIcon, composer, 805306368, 510);
            composer.endReplaceGroup();
         }
         String alias;
         if (contact != null) {
            alias = contact.getAlias();
            // A blank alias falls back to the contact's name. When there is no contact, or the
            // fallback is null, a fixed title is used.
            if (StringsKt.isBlank(alias)) {
               alias = contact.getName();
            }
            if (alias == null) {
               alias = "Alritix";
            }
         } else {
            alias = "Alritix";
         }
         TextStyle titleStyle = Theme.typography(composer).titleMedium;
         Texts.Text(alias, new SpacerWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960,
               110588);
         // The rename click is rebuilt only when the nickname slot reads changed; the nameInput
         // and renameVisible states it captures are remembered for the whole composition.
         int nicknameChanged = nicknameBits == 32 ? 1 : 0;
         Object renameClick = composer.rememberedValue();
         if (nicknameChanged != 0 || renameClick == empty) {
            renameClick = new TriAction((Object) nickname, (Object) nameInput, (Object) renameVisible, 19);
            composer.updateRememberedValue(renameClick);
         }
         UiKit.IconButton((Function0) renameClick, null, false, null, null, null, ComposableLambdas.headerActionIcon, composer, 805306368, 510);
         composer.endNode();
         long statusColor = Theme.colors(composer).surfaceVariant;
         CompositionLocal localShapes = ShapeLocals.LocalShapes;
         Surfaces.Surface(null, ((Shapes) composer.consume(localShapes)).large, statusColor, 0L, 0.0F, 0.0F, null,
               ComposableLambdas.remember(1023480411, new PairLambda(22, manager, connectionState), composer), composer, 12582912, 121);
         // The banner appears when either an error message or a status notice is present. The
         // error takes precedence and picks the error container color.
         if ((String) errorMessage.getValue() == null && getPendingText(statusNotice) == null) {
            composer.startReplaceGroup(-1191576958);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1191901776);
            long bannerColor;
            if ((String) errorMessage.getValue() != null) {
               composer.startReplaceGroup(-1701014802);
               bannerColor = Theme.colors(composer).errorContainer;
            } else {
               composer.startReplaceGroup(-1701013326);
               bannerColor = Theme.colors(composer).surfaceVariant;
            }
            composer.endReplaceGroup();
            Surfaces.Surface(null, ((Shapes) composer.consume(localShapes)).medium, bannerColor, 0L, 0.0F, 0.0F, null,
                  ComposableLambdas.remember(131330102, new TripleContent(manager, errorMessage, statusNotice), composer), composer, 12582912, 121);
            composer.endReplaceGroup();
         }
         // The conversation view needs both a selected peer and a matching contact; a selected
         // peer without a contact falls through to the screen branches.
         if (getSelectedPeerId(selectedPeer) != null && contact != null) {
            composer.startReplaceGroup(-1191420067);
            // Shows a fixed label, then the first 8 and last 8 characters of the contact key
            // joined by an ellipsis. A key shorter than 16 overlaps: abcdefghij shows
            // abcdefgh…cdefghij.
            Texts.Text(ComposeHelpers.concat("\u52a0\u5bc6\u79c1\u804a \u00b7 ", StringsKt.take(contact.getKey(), 8), "\u2026",
                  StringsKt.takeLast(contact.getKey(), 8)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                  Theme.typography(composer).bodySmall, composer, 0, 0, 131070);
            RowPolicy actionsPolicy = RowPolicies.rowPolicy(start, top, composer, 0);
            int actionsHash = Long.hashCode(SizeUtils.compoundKeyHash(composer));
            CompositionLocalMap actionsLocals = composer.currentCompositionLocalScope();
            Modifier actionsMaterialized = ComposedModifier.materialize(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer, actionsPolicy);
            ComposeSetter.set(setLocals, composer, actionsLocals);
            ComposeHelpers.setKeyHash(actionsHash, composer, setKeyHash, composer, applyDeactivated);
            ComposeSetter.set(setModifier, composer, actionsMaterialized);
            // The alias click is rebuilt only when the contact instance changes.
            boolean contactChanged = composer.changedInstance(contact);
            Object aliasClick = composer.rememberedValue();
            if (contactChanged || aliasClick == empty) {
               aliasClick = new TriAction((Object) contact, (Object) nameInput, (Object) aliasVisible, 21);
               composer.updateRememberedValue(aliasClick);
            }
            UiKit.IconButton((Function0) aliasClick, null, false, null, null, null, ComposableLambdas.contactInfoIcon, composer, 805306368, 510);
            Object secondClick = composer.rememberedValue();
            if (secondClick == empty) {
               secondClick = new StateClick(confirmAction, 5);
               composer.updateRememberedValue(secondClick);
            }
            UiKit.IconButton((Function0) secondClick, null, false, null, null, null, ComposableLambdas.contactSecondIcon, composer, 805306374, 510);
            Object thirdClick = composer.rememberedValue();
            if (thirdClick == empty) {
               thirdClick = new StateClick(confirmAction, 6);
               composer.updateRememberedValue(thirdClick);
            }
            UiKit.IconButton((Function0) thirdClick, null, false, null, null, null, ComposableLambdas.contactThirdIcon, composer, 805306374, 510);
            composer.endNode();
            // Filters all messages down to the selected peer and sorts them with
            // IndexedComparator(27) on every executed composition.
            Iterable messages = getNetworkData(networkData).getMessages();
            ArrayList peerMessages = new ArrayList<>();
            for (Object item : messages) {
               if (Intrinsics.areEqual(((NetworkMessage) item).getPeer(), getSelectedPeerId(selectedPeer))) {
                  peerMessages.add(item);
               }
            }
            List sortedMessages = CollectionsKt.sortedWith(peerMessages, new IndexedComparator(27));
            LazyListState listState = LazyStates.rememberLazyListState(composer);
            Integer messageTotal = sortedMessages.size();
            boolean scrollChanged = composer.changedInstance(sortedMessages) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
               scrollEffect = new ScrollToEndEffect(sortedMessages, listState, null, 27);
               composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on the message count, so the scroll effect runs when messages are added or
            // removed, not when one is edited in place.
            ComposeUtils.launchedEffect((Function2) scrollEffect, composer, messageTotal);
            Modifier listModifier = SizeModifiers.fillMaxWidth(ColumnScopeImpl.weightFill(root));
            SpacedArrangement listArrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(7));
            boolean itemsChanged = composer.changedInstance(sortedMessages) | (managerBits == 4 || composer.changedInstance(manager))
                  | composer.changed(networkData);
            Object messageItems = composer.rememberedValue();
            if (itemsChanged || messageItems == empty) {
               ListContent items = new ListContent(sortedMessages, manager, qrImageState, networkData, 11);
               composer.updateRememberedValue(items);
               messageItems = items;
            }
            ComposeSetter.LazyColumn(24576, 492, null, null, listArrangement, null, (Function1) messageItems, composer, listState, listModifier, null,
                  false, false);
            // Only accepted contacts get an input row; every other status shows its localized
            // label followed by a fixed suffix instead.
            if (Intrinsics.areEqual(contact.getStatus(), "accepted")) {
               composer.startReplaceGroup(-1700929224);
               RowPolicy inputPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
               int inputHash = Long.hashCode(SizeUtils.compoundKeyHash(composer));
               CompositionLocalMap inputLocals = composer.currentCompositionLocalScope();
               Modifier inputMaterialized = ComposedModifier.materialize(composer, root);
               UiNode.Companion.getClass();
               NodeFactory inputFactory = UiNodeOps.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(inputFactory);
               } else {
                  composer.useNode();
               }
               ComposeSetter.set(UiNodeOps.SET_MEASURE_POLICY, composer, inputPolicy);
               ComposeSetter.set(UiNodeOps.SET_COMPOSITION_LOCALS, composer, inputLocals);
               Integer inputHashValue = inputHash;
               ComposeSetter.set(UiNodeOps.SET_KEY_HASH, composer, inputHashValue);
               ComposeSetter.init(composer, UiNodeOps.APPLY_ON_DEACTIVATED);
               ComposeSetter.set(UiNodeOps.SET_MODIFIER, composer, inputMaterialized);
               // The image button stays disabled while imageBusy is true, which stops a second
               // pick while one is in progress.
               boolean imageEnabled = !(Boolean) imageBusy.getValue();
               boolean imageLauncherChanged = composer.changedInstance(imageLauncher);
               Object pickImage = composer.rememberedValue();
               if (imageLauncherChanged || pickImage == empty) {
                  pickImage = new LaunchAction(imageLauncher, 1);
                  composer.updateRememberedValue(pickImage);
               }
               UiKit.IconButton((Function0) pickImage, null, imageEnabled, null, null, null,
                     ComposableLambdas.remember(-1225750284, new StateLambda(imageBusy, 4), composer), composer, 805306368, 506);
               String message = (String) messageInput.getValue();
               SpacerWeight inputWeight = new SpacerWeight(1.0F, true);
               boolean messageChanged = composer.changed(messageInput);
               Object onMessageChange = composer.rememberedValue();
               if (messageChanged || onMessageChange == empty) {
                  onMessageChange = new Holder(messageInput, 17);
                  composer.updateRememberedValue(onMessageChange);
               }
               ComposeSetter.OutlinedTextField(message, (Function1) onMessageChange, inputWeight, false, null, ComposableLambdas.messagePlaceholder, null,
                     null, null, null, null, null, false, 4, 0, null, null, composer, 1572864, 100663296, 8126392);
               // Sending is enabled only when the input has a non-whitespace character.
               boolean canSend = !StringsKt.isBlank((String) messageInput.getValue());
               boolean managerChanged = managerBits == 4 || composer.changedInstance(manager);
               // The send click captures the manager, the contact and the message input, and is
               // rebuilt when any of them changes.
               boolean sendChanged = composer.changedInstance(contact) | managerChanged | composer.changed(messageInput);
               Object sendClick = composer.rememberedValue();
               if (sendChanged || sendClick == empty) {
                  sendClick = new TriAction(manager, contact, messageInput, 22);
                  composer.updateRememberedValue(sendClick);
               }
               UiKit.IconButton((Function0) sendClick, null, canSend, null, null, null, ComposableLambdas.sendIcon, composer, 805306368, 506);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1700912369);
               Texts.Text(localizeFriendStatus(contact.getStatus()).concat("\uff0c\u6682\u4e0d\u80fd\u53d1\u9001\u79c1\u4fe1\u3002"), null,
                     0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
         } else if (Intrinsics.areEqual(getActionType(screen), "add")) {
            composer.startReplaceGroup(-1188560255);
            Texts.Text("\u6dfb\u52a0\u7f51\u7edc\u597d\u53cb", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                  0, Theme.typography(composer).titleLarge, composer, 6, 0, 131070);
            Texts.Text("\u626b\u63cf\u597d\u53cb\u7684\u7f51\u7edc\u540d\u7247\uff0c\u6216\u7c98\u8d34\u597d\u53cb\u94fe\u63a5\u3002\u53cc\u65b9\u9700\u5b89\u88c5\u652f\u6301\u7f51\u7edc\u597d\u53cb\u7684\u65b0\u7248\u672c\u3002",
                  null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            // The add screen shows either the live QR scanner or the link input field, switched by
            // scannerVisible.
            if ((Boolean) scannerVisible.getValue()) {
               composer.startReplaceGroup(-1700904039);
               Modifier scannerModifier = ColumnScopeImpl.weightFill(root);
               MeasurePolicy scannerPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false);
               int scannerHash = Long.hashCode(SizeUtils.compoundKeyHash(composer));
               CompositionLocalMap scannerLocals = composer.currentCompositionLocalScope();
               Modifier scannerMaterialized = ComposedModifier.materialize(composer, scannerModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeSetter.set(setMeasurePolicy, composer, scannerPolicy);
               ComposeSetter.set(setLocals, composer, scannerLocals);
               ComposeHelpers.setKeyHash(scannerHash, composer, setKeyHash, composer, applyDeactivated);
               ComposeSetter.set(setModifier, composer, scannerMaterialized);
               long scannerColor = Theme.colors(composer).primary;
               boolean scanResultChanged = composer.changedInstance(scope) | composer.changed(networkData);
               Object onScanned = composer.rememberedValue();
               if (scanResultChanged || onScanned == empty) {
                  // The scan handler shares the notice, prompt and scanner states with the link
                  // submit action, so both entry paths report results the same way.
                  ScanResultHandler handler = new ScanResultHandler(scope, networkData, statusNotice, contactPrompt, scannerVisible);
                  composer.updateRememberedValue(handler);
                  onScanned = handler;
               }
               DisplayUtils.QrScanner(scannerColor, (Function1) (FunctionReferenceImpl) onScanned, composer, 0);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1188301839);
               String linkText = (String) linkInput.getValue();
               Modifier linkModifier = SizeModifiers.fillMaxWidth(root);
               boolean linkInputChanged = composer.changed(linkInput);
               Object onLinkChange = composer.rememberedValue();
               if (linkInputChanged || onLinkChange == empty) {
                  onLinkChange = new Holder(linkInput, 18);
                  composer.updateRememberedValue(onLinkChange);
               }
               ComposeSetter.OutlinedTextField(linkText, (Function1) onLinkChange, linkModifier, false, null, ComposableLambdas.linkPlaceholder, null,
                     null, null, null, null, null, false, 4, 0, null, null, composer, 1573248, 100663296, 8126392);
               boolean submitChanged = composer.changedInstance(scope) | composer.changed(networkData) | composer.changed(linkInput);
               Object submitClick = composer.rememberedValue();
               if (submitChanged || submitClick == empty) {
                  LinkSubmitAction action = new LinkSubmitAction(linkInput, scope, networkData, statusNotice, contactPrompt, scannerVisible);
                  composer.updateRememberedValue(action);
                  submitClick = action;
               }
               // The submit button is enabled only when the link field is not blank.
               UiKit.Button((Function0) submitClick, null, !StringsKt.isBlank((String) linkInput.getValue()), null, null, null, null, null,
                     ComposableLambdas.addButtonLabel, composer, 805306368, 506);
               composer.endReplaceGroup();
            }
            RowPolicy buttonsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(7)), top, composer, 6);
            int buttonsHash = Long.hashCode(SizeUtils.compoundKeyHash(composer));
            CompositionLocalMap buttonsLocals = composer.currentCompositionLocalScope();
            Modifier buttonsMaterialized = ComposedModifier.materialize(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer, buttonsPolicy);
            ComposeSetter.set(setLocals, composer, buttonsLocals);
            ComposeHelpers.setKeyHash(buttonsHash, composer, setKeyHash, composer, applyDeactivated);
            ComposeSetter.set(setModifier, composer, buttonsMaterialized);
            // The scanner toggle is remembered once; its label lambda reads scannerVisible so the
            // label follows the flag.
            Object toggleScanner = composer.rememberedValue();
            if (toggleScanner == empty) {
               toggleScanner = new StateClick(scannerVisible, 7);
               composer.updateRememberedValue(toggleScanner);
            }
            UiKit.TextButton((Function0) toggleScanner, null, false, null, null, null, null,
                  ComposableLambdas.remember(-1945477129, new StateLambda(scannerVisible, 5), composer), composer, 805306374, 510);
            boolean scanLauncherChanged = composer.changedInstance(scanLauncher);
            Object pickQr = composer.rememberedValue();
            if (scanLauncherChanged || pickQr == empty) {
               pickQr = new LaunchAction(scanLauncher, 2);
               composer.updateRememberedValue(pickQr);
            }
            UiKit.TextButton((Function0) pickQr, null, false, null, null, null, null, ComposableLambdas.scanButtonLabel, composer, 805306368, 510);
            composer.endNode();
            composer.endReplaceGroup();
         } else if (Intrinsics.areEqual(getActionType(screen), "card")) {
            composer.startReplaceGroup(-1187647522);
            Modifier cardModifier = ColumnScopeImpl.weightFill(root);
            HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
            SpacedArrangement cardArrangement = new SpacedArrangement(16.0F, true, new AlignmentLambda(7));
            boolean cardNicknameChanged = nicknameBits == 32;
            boolean cardItemsChanged = composer.changed(networkData) | cardNicknameChanged | composer.changedInstance(context);
            Object cardItems = composer.rememberedValue();
            if (cardItemsChanged || cardItems == empty) {
               ItemsContent items = new ItemsContent(nickname, cardText, networkData, context, statusNotice);
               composer.updateRememberedValue(items);
               cardItems = items;
            }
            // The card screen's items capture the nickname, card text, data, context and notice
            // state, and are rebuilt when data, nickname or context changes.
            ComposeSetter.LazyColumn(221184, 462, centerHorizontally, null, cardArrangement, null, (Function1) cardItems, composer, null, cardModifier,
                  null, false, false);
            composer.endReplaceGroup();
         } else if (Intrinsics.areEqual(getActionType(screen), "settings")) {
            composer.startReplaceGroup(-1700843731);
            Modifier settingsModifier = ColumnScopeImpl.weightFill(root);
            // The settings items are rebuilt when the collected node settings or the export
            // launcher change.
            boolean settingsChanged = composer.changed(nodeSettings) | composer.changedInstance(exportLauncher);
            Object settingsItems = composer.rememberedValue();
            if (settingsChanged || settingsItems == empty) {
               settingsItems = new ListContent(nodeSettings, showAbout, exportLauncher, statusNotice, 12);
               composer.updateRememberedValue(settingsItems);
            }
            ComposeSetter.LazyColumn(0, 510, null, null, null, null, (Function1) settingsItems, composer, null, settingsModifier, null, false, false);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1185468625);
            RowPolicy tabsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(7)), top, composer, 6);
            int tabsHash = Long.hashCode(SizeUtils.compoundKeyHash(composer));
            CompositionLocalMap tabsLocals = composer.currentCompositionLocalScope();
            Modifier tabsMaterialized = ComposedModifier.materialize(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer, tabsPolicy);
            ComposeSetter.set(setLocals, composer, tabsLocals);
            ComposeHelpers.setKeyHash(tabsHash, composer, setKeyHash, composer, applyDeactivated);
            ComposeSetter.set(setModifier, composer, tabsMaterialized);
            // Each tab click captures the screen state and is rebuilt when that state object
            // changes.
            boolean addChanged = composer.changed(screen);
            Object addClick = composer.rememberedValue();
            if (addChanged || addClick == empty) {
               addClick = new StateClick(screen, 8);
               composer.updateRememberedValue(addClick);
            }
            UiKit.Button((Function0) addClick, null, false, null, null, null, null, null, ComposableLambdas.addTabLabel, composer, 805306368, 510);
            boolean cardTabChanged = composer.changed(screen);
            Object cardClick = composer.rememberedValue();
            if (cardTabChanged || cardClick == empty) {
               cardClick = new StateClick(screen, 9);
               composer.updateRememberedValue(cardClick);
            }
            UiKit.TextButton((Function0) cardClick, null, false, null, null, null, null, ComposableLambdas.cardTabLabel, composer, 805306368, 510);
            boolean settingsTabChanged = composer.changed(screen);
            Object settingsClick = composer.rememberedValue();
            if (settingsTabChanged || settingsClick == empty) {
               settingsClick = new StateClick(screen, 10);
               composer.updateRememberedValue(settingsClick);
            }
            UiKit.IconButton((Function0) settingsClick, null, false, null, null, null, ComposableLambdas.settingsTabIcon, composer, 805306368, 510);
            composer.endNode();
            // With no contacts, a hint text is shown above the still-composed empty list.
            if (getNetworkData(networkData).getContacts().isEmpty()) {
               composer.startReplaceGroup(-1700799002);
               Texts.Text("\u8fd8\u6ca1\u6709\u7f51\u7edc\u597d\u53cb\u3002\u628a\u4f60\u7684\u540d\u7247\u53d1\u7ed9\u670b\u53cb\uff0c\u6216\u626b\u63cf\u5bf9\u65b9\u540d\u7247\u5373\u53ef\u6dfb\u52a0\u3002",
                     null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.startReplaceGroup(-1185124990);
            }
            composer.endReplaceGroup();
            Modifier contactsModifier = ColumnScopeImpl.weightFill(root);
            SpacedArrangement contactsArrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(7));
            // The contact items are rebuilt when the data, the latest-message map, the selection,
            // the unread counts or the manager changes.
            boolean contactsChanged = composer.changed(networkData) | composer.changedInstance(lastMessages) | composer.changed(selectedPeer)
                  | composer.changedInstance(unreadCounts) | (managerBits == 4 || composer.changedInstance(manager));
            Object contactItems = composer.rememberedValue();
            if (contactsChanged || contactItems == empty) {
               ItemsContent items = new ItemsContent(networkData, lastMessages, selectedPeer, unreadCounts, manager, 8);
               composer.updateRememberedValue(items);
               contactItems = items;
            }
            ComposeSetter.LazyColumn(24576, 494, null, null, contactsArrangement, null, (Function1) contactItems, composer, null, contactsModifier, null,
                  false, false);
            composer.endReplaceGroup();
         }
         // Closes the main column opened for the whole dialog body.
         composer.endNode();
         // The contact prompt sheet appears whenever a contact is pending confirmation, whichever
         // screen is active.
         NetworkContact promptContact = getSelectedContact(contactPrompt);
         if (promptContact == null) {
            composer.startReplaceGroup(-1506151615);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1506151614);
            Object dismissPrompt = composer.rememberedValue();
            if (dismissPrompt == empty) {
               dismissPrompt = new StateClick(contactPrompt, 11);
               composer.updateRememberedValue(dismissPrompt);
            }
            BottomSheet.show((Function0) dismissPrompt,
                  ComposableLambdas.remember(1147745100, new ContactDialogContent(manager, promptContact, screen, contactPrompt, statusNotice, 5), composer),
                  null, ComposableLambdas.remember(-577097138, new QueryLambda(contactPrompt, 5), composer), null,
                  ComposableLambdas.remember(1993027920, new ContactDialogText(promptContact, 0), composer),
                  ComposableLambdas.remember(-1016876847, new ContactDialogText(promptContact, 1), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                  composer, 1772598, 0, 16276);
            composer.endReplaceGroup();
         }
         // Renaming yourself and aliasing a contact share one sheet and the same nameInput. The
         // sheet opens when either flag is true, and dismissing it runs DismissAction on both
         // flags.
         if (!(Boolean) renameVisible.getValue() && !getFlagState(aliasVisible)) {
            composer.startReplaceGroup(-1505148392);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-48571092);
            Object dismissRename = composer.rememberedValue();
            if (dismissRename == empty) {
               dismissRename = new DismissAction(renameVisible, aliasVisible, 4);
               composer.updateRememberedValue(dismissRename);
            }
            BottomSheet.show((Function0) dismissRename,
                  ComposableLambdas.remember(-635819755, new ConfirmContent(onSetNickname, selectedPeer, renameVisible, nameInput, aliasVisible, manager),
                        composer), null,
                  ComposableLambdas.remember(-1958998701, new DismissContent(renameVisible, aliasVisible, 1), composer), null,
                  ComposableLambdas.remember(1012789649, new QueryLambda(renameVisible, 6), composer),
                  ComposableLambdas.remember(351200176, new QueryLambda(nameInput, 7), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                  1772598, 0, 16276);
            composer.endReplaceGroup();
         }
         // The confirmation sheet needs both a pending action and a selected peer; with no peer
         // selected it stays hidden even if an action is pending.
         if (getOwnerState(confirmAction) != null && getSelectedPeerId(selectedPeer) != null) {
            composer.startReplaceGroup(-48551308);
            Object dismissConfirm = composer.rememberedValue();
            if (dismissConfirm == empty) {
               dismissConfirm = new StateClick(confirmAction, 12);
               composer.updateRememberedValue(dismissConfirm);
            }
            BottomSheet.show((Function0) dismissConfirm, ComposableLambdas.remember(650662550, new TripleContent(selectedPeer, manager, confirmAction), composer),
                  null, ComposableLambdas.remember(-672516396, new QueryLambda(confirmAction, 8), composer), null,
                  ComposableLambdas.remember(-1995695342, new QueryLambda(confirmAction, 9), composer), null, null, 0L, 0L, 0L, 0L, 0.0F, null,
                  composer, 199734, 0, 16340);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1504711912);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // Registers the restart through updateScope with the original arguments and changed bits.
         scopeUpdate.updateScope(new NicknameDialogScope(manager, nickname, onSetNickname, changed, 0));
      }
   }

   public static final void launchContactAction(CoroutineScope scope, MutableState dataState, MutableState noticeState, MutableState promptState,
         MutableState scannerState, String link) {
      // Launches on the given scope with default start and returns at once; the ContactEffect runs
      // later and reports back through the passed states.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactEffect(link, dataState, noticeState, promptState, scannerState, null));
   }

   /**
    * These readers cast a state's current value without checking its type, so a value of another
    * type throws ClassCastException at the call.
    */
   public static final NetworkData getNetworkData(MutableState state) {
      return (NetworkData) state.getValue();
   }

   public static final String getSelectedPeerId(MutableState state) {
      return (String) state.getValue();
   }

   public static final NetworkContact getSelectedContact(MutableState state) {
      return (NetworkContact) state.getValue();
   }

   public static final String getPendingText(MutableState state) {
      return (String) state.getValue();
   }

   public static final ImageBitmap getQrImage(MutableState state) {
      return (ImageBitmap) state.getValue();
   }

   /**
    * Unboxing means a null value throws NullPointerException here and in getFlagState.
    */
   public static final boolean getBooleanState(MutableState state) {
      return (Boolean) state.getValue();
   }

   public static final boolean getFlagState(MutableState state) {
      return (Boolean) state.getValue();
   }

   public static final String getOwnerState(MutableState state) {
      return (String) state.getValue();
   }

   public static final String getSecondaryText(MutableState state) {
      return (String) state.getValue();
   }

   public static final String getActionType(MutableState state) {
      return (String) state.getValue();
   }

   public static final void NicknameHeader(GeohashViewModel viewModel, Function0 onBack, Composer composer, int changed) {
      // Both arguments are checked for null before any group is opened.
      viewModel.getClass();
      onBack.getClass();
      composer.startRestartGroup(1708059867);
      // viewModel uses slot 0 and onBack slot 1; (dirty & 0x13) != 18 is false only when nothing
      // is forced and both read unchanged.
      int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(CompositionLocals.LocalContext);
         // Unlike NicknameSection, the manager is fetched again on every executed composition
         // rather than remembered.
         NetworkChatManager manager = NetworkChatManager.Companion.getInstance(context);
         State nickname = KotlinHelpers.collectAsState(viewModel.nickname, composer);
         boolean syncChanged = composer.changedInstance(manager) | composer.changed(nickname);
         Object syncEffect = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.EMPTY;
         // sideEffect runs this action after each successful composition, rebuilt when the manager
         // instance or the nickname state changes.
         if (syncChanged || syncEffect == empty) {
            syncEffect = new DispatchingCallable(11, manager, nickname);
            composer.updateRememberedValue(syncEffect);
         }
         ComposeUtils.sideEffect((Function0) syncEffect, composer);
         FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
         ColumnPolicy columnPolicy = MeasurePolicies.columnPolicy(Arrangements.TOP, Alignment.Start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(composer, fillMaxSize);
         UiNode.Companion.getClass();
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
         ComposeSetter.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = UiNodeOps.SET_COMPOSITION_LOCALS;
         ComposeSetter.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
         ComposeSetter.set(setKeyHash, composer, keyHashValue);
         NodeAction applyDeactivated = UiNodeOps.APPLY_ON_DEACTIVATED;
         ComposeSetter.init(composer, applyDeactivated);
         NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
         ComposeSetter.set(setModifier, composer, materialized);
         // dirty >> 3 & 0xe moves onBack's slot into IconButton's first slot; 0x30000000 presets
         // one of its later slots.
         UiKit.IconButton(onBack, null, false, null, null, null, ComposableLambdas.backIcon, composer, dirty >> 3 & 0xe | 0x30000000, 510);
         SpacerWeight weight = new SpacerWeight(1.0F, true);
         MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifier.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeSetter.set(setMeasurePolicy, composer, boxPolicy);
         ComposeSetter.set(setLocals, composer, boxLocals);
         ComposeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, applyDeactivated);
         ComposeSetter.set(setModifier, composer, boxMaterialized);
         String nicknameValue = (String) nickname.getValue();
         // Rebuilt only when viewModel's slot reads changed or its instance differs, so the dialog
         // receives a stable callback otherwise.
         int viewModelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object setNickname = composer.rememberedValue();
         if (viewModelChanged != 0 || setNickname == empty) {
            setNickname = new BoundMethodReference(1, viewModel, GeohashViewModel.class, "setNickname", "setNickname(Ljava/lang/String;)V", 0, 29);
            composer.updateRememberedValue(setNickname);
         }
         NicknameDialog(manager, nicknameValue, (Function1) (FunctionReferenceImpl) setNickname, composer, 8);
         // Closes the box, then the column, in the reverse order they were opened.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new PairLambda(changed, 23, viewModel, onBack);
      }
   }

   public static final void ContactsBanner(SheetState sheetState, FriendsState state, CoroutineScope scope, boolean focusable, MutableState showMenu,
         ComposableLambdaImpl content, Composer composer, int changed) {
      composer.startRestartGroup(-1413720282);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(sheetState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // Bit 0x40, the third bit of state's slot, switches the comparison from changed to an
         // instance check.
         dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // The null placeholder still takes slot 2, so scope, focusable, showMenu and content sit
         // in slots 3 to 6, matching FriendsPanel's repacking.
         dirty |= composer.changedInstance(null) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(scope) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(focusable) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(showMenu) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 1048576 : 524288;
      }
      // 0x92493 tests bit 0 and the unchanged bit of slots 0 to 6; 599186 (0x92492) means nothing
      // is forced and all seven read unchanged.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         String description = UiResources.stringResource(R.string.tooltip_pane, composer);
         boolean nullChanged = (dirty & 0x380) == 256;
         // The dismiss action is rebuilt when state, the null slot, the scope instance or showMenu
         // changes. For state, an instance check applies when bit 0x40 is set.
         boolean dismissChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state)) | nullChanged
               | composer.changedInstance(scope) | (0x70000 & dirty) == 131072;
         Object onDismiss = composer.rememberedValue();
         if (dismissChanged || onDismiss == ComposerKeys.EMPTY) {
            onDismiss = new TriAction(state, scope, showMenu, 2);
            composer.updateRememberedValue(onDismiss);
         }
         // Only sheetState's slot is passed through; 0xc00 presets another slot of ModalSheet.show
         // with both bits.
         ModalSheet.show(sheetState, (Function0) onDismiss, new SheetPolicy(focusable),
               ComposableLambdas.remember(-1287705660, new TitledContentLambda(1, description, content), composer), composer, dirty & 0xe | 0xc00, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new PopupRestartLambda(sheetState, state, scope, focusable, showMenu, content, changed);
      }
   }

   public static final void ChatEntryLayout(FriendsState state, MutableState showMenu, Modifier modifier, ComposableLambdaImpl content, Composer composer,
         int changed) {
      composer.startRestartGroup(1873232064);
      int dirty;
      if ((changed & 6) == 0) {
         // Slot 0 compares the literal true, so once set it reads unchanged.
         dirty = (composer.changed(true) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(showMenu) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(false) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }
      // 0x12493 tests bit 0 and the unchanged bit of slots 0 to 5; 74898 (0x12492) means nothing
      // is forced and all six read unchanged.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == ComposerKeys.EMPTY) {
            rememberedScope = ComposeUtils.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope scope = (CoroutineScope) rememberedScope;
         String label = UiResources.stringResource(R.string.tooltip_show, composer);
         // The gesture chain is rebuilt on every executed composition; only the coroutine scope
         // above is remembered.
         Modifier gestures = GestureModifiers.withHandler(GestureModifiers.withHandler(modifier, state, new ChatClick(state, 0)), state,
               new ChatClick(state, 1));
         JobState showAction = new JobState(label, scope, state, 2);
         // The pointer, gesture and drag pieces are chained onto the caller's modifier in that
         // order, so the caller's own modifier elements come first.
         Modifier anchor = ModifierOps.withState(DisplayUtils.applyGesture(gestures.then(new ChatPointer(showAction)), new ScopedAction(7, scope, state)),
               new ChatDrag(0, state, showMenu));
         MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false);
         int keyHash = SizeUtils.currentKeyHash(composer);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(composer, anchor);
         UiNode.Companion.getClass();
         NodeFactory factory = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeSetter.set(UiNodeOps.SET_MEASURE_POLICY, composer, boxPolicy);
         ComposeSetter.set(UiNodeOps.SET_COMPOSITION_LOCALS, composer, locals);
         NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
         // The key hash is written only on first insert or when the remembered value differs, so
         // an unchanged hash causes no node update.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            InlineHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }
         ComposeSetter.set(UiNodeOps.SET_MODIFIER, composer, materialized);
         // dirty >> 15 & 0xe moves content's slot (bits 16 to 18) into slot 0 for the invoked
         // content.
         ContentInvoker.invokeContent(dirty >> 15 & 0xe, content, composer, true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ChatEntryScope((Object) state, (Object) showMenu, modifier, (Object) content, changed, 2);
      }
   }

   public static Modifier onSizeChanged(Modifier modifier, OnSizeChangedLambda onSizeChanged) {
      // The size-changed element is appended after the chain SizeUtils.baseModifier returns for
      // modifier.
      return SizeUtils.baseModifier(modifier).then(new OnSizeChangedModifier(onSizeChanged));
   }

   public static Map asMutableMap(Object value) {
      // A value marked KotlinMarker without MutableMarker is rejected with a ClassCastException
      // naming MutableMap, even though it implements Map.
      if (value instanceof KotlinMarker && !(value instanceof MutableMarker)) {
         throwClassCast(value, "kotlin.collections.MutableMap");
         // Never reached, because throwClassCast always throws; it only ends the branch without a
         // return value.
         throw null;
      }
      try {
         // Any other value is cast directly; null passes through as null.
         return (Map) value;
      } catch (ClassCastException e) {
         // A failing cast gets its stack trace passed to sanitizeStackTrace with this class's name
         // before being rethrown.
         KotlinHelpers.sanitizeStackTrace(e, ChatUiHelpers.class.getName());
         throw e;
      }
   }

   public static void checkFunctionArity(int arity, Object function) {
      // A null function always passes; only a non-null value of the wrong arity is rejected.
      if (function != null && !isFunctionOfArity(arity, function)) {
         throwClassCast(function, "kotlin.jvm.functions.Function" + arity);
         throw null;
      }
   }

   public static final int binarySearchInts(int size, int target, int[] values) {
      // Only the first size entries are searched, and they must be sorted ascending. Rejects a
      // null array first.
      values.getClass();
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         // The unsigned shift keeps the midpoint correct even when low + high overflows int.
         int middle = low + high >>> 1;
         int value = values[middle];
         if (value < target) {
            low = middle + 1;
            continue;
         }
         // Found. Among duplicates, whichever matching index the halving lands on first is
         // returned, not necessarily the first one.
         if (value <= target) {
            return middle;
         }
         high = middle - 1;
      }
      // Not found: ~low is the negative insertion point. Example: [1, 3, 5] with target 4 ends
      // with low = 2 and returns -3.
      return ~low;
   }

   /**
    * Same search over longs. Note the argument order differs from binarySearchInts: the array
    * comes first here and last there.
    */
   public static final int binarySearchLongs(long[] values, int size, long target) {
      values.getClass();
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int middle = low + high >>> 1;
         long value = values[middle];
         if (value < target) {
            low = middle + 1;
            continue;
         }
         if (value <= target) {
            return middle;
         }
         high = middle - 1;
      }
      // Not found: ~low gives the insertion point as a negative value, as in binarySearchInts.
      return ~low;
   }

   // True when the summed vertical distance between consecutive nodes is not smaller than the horizontal one.
   public static final boolean isAreaWithinLimit(ArrayList list) {
      // Fewer than two nodes skips the check and returns true.
      if (list.size() >= 2) {
         List deltas;
         if (list.size() <= 1) {
            deltas = CollectionsKt.emptyList();
         } else {
            ArrayList distances = new ArrayList<>();
            Object previous = list.get(0);
            int last = list.size() - 1;
            int index = 0;
            while (index < last) {
               index++;
               Object item = list.get(index);
               SemanticsNode node = (SemanticsNode) item;
               SemanticsNode previousNode = (SemanticsNode) previous;
               // dx and dy are the absolute differences between the top-left corners of
               // consecutive nodes, taken from their bounds in the root.
               float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().topLeft() >> 32))
                     - Float.intBitsToFloat((int) (node.boundsInRoot().topLeft() >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.boundsInRoot().topLeft() & 0xffffffffL))
                     - Float.intBitsToFloat((int) (node.boundsInRoot().topLeft() & 0xffffffffL)));
               // Packs dx into the high 32 bits and dy into the low 32 bits as raw float bits; the
               // low half is masked so dy's sign bit cannot spill into dx.
               long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               distances.add(new LongComparator(packed));
               previous = item;
            }
            deltas = distances;
         }
         long total;
         if (deltas.size() == 1) {
            // A single gap is used directly without folding.
            total = ((LongComparator) CollectionsKt.first(deltas)).value;
         } else {
            if (deltas.isEmpty()) {
               Exceptions.unsupported("Empty collection can't be reduced.");
            }
            Object accumulator = CollectionsKt.first(deltas);
            int last = deltas.size() - 1;
            if (1 <= last) {
               int index = 1;
               while (true) {
                  long next = ((LongComparator) deltas.get(index)).value;
                  // Each later gap is folded into the running value with LongComparator.combine,
                  // starting from the first gap.
                  long combined = LongComparator.combine(((LongComparator) accumulator).value, next);
                  accumulator = new LongComparator(combined);
                  if (index == last) {
                     break;
                  }
                  index++;
               }
            }
            total = ((LongComparator) accumulator).value;
         }
         float horizontal = Float.intBitsToFloat((int) (total >> 32));
         // Returns false when the vertical part is not below the horizontal part. Example: nodes
         // at (0, 0) and (100, 10) give dx 100 and dy 10, so 10 < 100 and the result is true.
         if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < horizontal)) {
            return false;
         }
      }
      return true;
   }
}
