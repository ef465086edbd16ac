/*
 * Draws a 60-slot bar chart or sets up a camera, depending on mode; the seven Object fields are
 * cast to different types for each mode. In mode 0 the argument is a DrawScope: it draws an axis
 * line, then either one series of bars or stacked bars per key, scaled to the largest value or
 * stack. In any other mode the argument is a CameraScope: it builds a main-thread Handler, a
 * single-thread executor and shared holders, then starts the camera provider with a controller.
 * Setup failures are logged with the current stage name instead of being thrown, and a
 * CameraResult is returned in both cases.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ChartRenderer implements Action {
   /**
    * 0 selects chart drawing; every other value selects camera setup.
    */
   public final int mode;
   /**
    * Mode 0: the ChartType. Other modes: the Android Context.
    */
   public final Object state;
   /**
    * Mode 0: single-series bar values (may be null). Other modes: the first MutableState.
    */
   public final Object labels;
   /**
    * Mode 0: the key order for stacking (empty means use the map's order). Other modes: the second
    * MutableState.
    */
   public final Object values;
   /**
    * Mode 0: a map from key to its per-slot values. Other modes: the third MutableState.
    */
   public final Object groups;
   /**
    * Mode 0: an Action called with the key order. Other modes: the LifecycleOwner.
    */
   public final Object onSelect;
   /**
    * Mode 0: an Action mapping a key to a Color2. Other modes: the CameraListener.
    */
   public final Object colorOf;
   /**
    * Mode 0: the highlighted key, or null. Other modes: the error MutableState.
    */
   public final Object highlightKey;

   public ChartRenderer(
      Object state, Object labels, Object values, Object groups, Object onSelect, Object colorOf, Object highlightKey, int mode
   ) {
      this.mode = mode;
      this.state = state;
      this.labels = labels;
      this.values = values;
      this.groups = groups;
      this.onSelect = onSelect;
      this.colorOf = colorOf;
      this.highlightKey = highlightKey;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      Object highlightKey = this.highlightKey;
      Object colorOf = this.colorOf;
      Object onSelect = this.onSelect;
      Object groups = this.groups;
      Object values = this.values;
      Object labels = this.labels;
      Object state = this.state;
      // Mode 0 draws the chart; any other mode sets up the camera.
      switch (mode) {
         case 0:
            ChartType chartType = (ChartType)state;
            List barValues = (List)labels;
            List keys = (List)values;
            Map series = (Map)groups;
            Action onKeys = (Action)onSelect;
            Action colorFor = (Action)colorOf;
            String highlight = (String)highlightKey;
            DrawScope scope = (DrawScope)arg;
            // Throws NullPointerException at once if the argument is null.
            scope.getClass();
            // A 40-unit left margin, converted to pixels; every bar starts to its right.
            float left = scope.toPx(40.0F);
            float chartWidth = Float.intBitsToFloat((int)(scope.size() >> 32)) - left;
            // The width is clamped to at least 1 before it is split into 60 slots; for example,
            // 640 px wide minus a 40 px margin gives 600 / 60 = 10 px per bar.
            float barWidth = (chartWidth < 1.0F ? 1.0F : chartWidth) / 60.0F;
            float height = Float.intBitsToFloat((int)(scope.size() & 4294967295L));
            long axisColor = ColorUtils.toColor(864585864);
            // The axis sits one pixel above the bottom edge.
            float baseline = height - 1.0F;
            // The start point is (left, baseline) and the end point is (full width, baseline), so
            // the axis spans the plot area with stroke width 1.
            long leftBits = Float.floatToRawIntBits(left);
            // Points and sizes are packed as (x bits << 32) | y bits
            DrawScope.drawBackground$default(
               scope,
               axisColor,
               Float.floatToRawIntBits(baseline) & 4294967295L | leftBits << 32,
               (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.size() >> 32))) << 32 | Float.floatToRawIntBits(baseline) & 4294967295L,
               1.0F,
               0,
               null,
               496
            );
            // The chart type that maps to case 3 draws a single series from barValues; every other
            // type draws stacked bars from the series map.
            switch (SwitchMaps.$SwitchMap$unnamed$iu1[chartType.ordinal()]) {
               case 3:
                  Float maxBar;
                  float maxValue;
                  // A null or empty list gives a maximum of 0.
                  if (barValues != null && (maxBar = CollectionsKt.maxOrNull((Iterable<Float>) barValues)) != null) {
                     maxValue = maxBar;
                  } else {
                     maxValue = 0.0F;
                  }

                  // The negated test also turns NaN into 0; with a maximum of 0 no bar is drawn.
                  if (!(maxValue > 0.0F)) {
                     maxValue = 0.0F;
                  }

                  Iterable items;
                  if (barValues == null) {
                     items = CollectionsKt.emptyList();
                  } else {
                     items = barValues;
                  }

                  int index = 0;
                  Iterator itemIterator = items.iterator();

                  while (itemIterator.hasNext()) {
                     Object item = itemIterator.next();
                     int nextIndex = index + 1;
                     // index can only go negative after Integer.MAX_VALUE items.
                     if (index < 0) {
                        Projection.throwIndexOverflow();
                        throw null;
                     }

                     float value = ((Number)item).floatValue();
                     // Zero and negative values leave their slot empty.
                     if (value > 0.0F && maxValue > 0.0F) {
                        // Example: value 5 with a maximum of 20 and a height of 200 gives 0.25 *
                        // 200 = 50 px, drawn from y = 150 down to the bottom.
                        float barHeight = RangesKt.coerceIn(value / maxValue, 0.0F, 1.0F) * height;
                        if (barHeight < 0.0F) {
                           barHeight = 0.0F;
                        }

                        // Bars of half a pixel or less are skipped.
                        if (barHeight > 0.5F) {
                           DrawScope.drawBar$default(
                              scope,
                              ColorUtils.toColorLong(4278241361L),
                              (long)Float.floatToRawIntBits((float)index * barWidth + left) << 32 | Float.floatToRawIntBits(height - barHeight) & 4294967295L,
                              (long)Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 4294967295L,
                              0.0F,
                              null,
                              120
                           );
                        }
                     }

                     index = nextIndex;
                  }
                  break;
               default:
                  IntRange range = RangesKt.until(0, 60);
                  ArrayList totals = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                  Iterator totalIterator = range.iterator();

                  // Sum every series per slot to find the tallest stack
                  while (((IntIterator)totalIterator).hasNext()) {
                     int slot = ((IntIterator)totalIterator).nextInt();
                     Iterator seriesIterator = series.values().iterator();

                     double sum;
                     Float slotValue;
                     // getOrNull yields null when a series is shorter than the slot index, and
                     // that slot then counts as 0; the sum is kept in a double before it is
                     // narrowed to float.
                     for (sum = 0.0; seriesIterator.hasNext(); sum += slotValue != null ? (double)slotValue : 0.0) {
                        slotValue = (Float)CollectionsKt.getOrNull((List)seriesIterator.next(), slot);
                     }

                     totals.add((float)sum);
                  }

                  Float maxTotalValue = CollectionsKt.maxOrNull((Iterable<Float>) totals);
                  float maxTotal;
                  if (maxTotalValue != null) {
                     maxTotal = maxTotalValue;
                  } else {
                     maxTotal = 0.0F;
                  }

                  List keyOrder;
                  // Keys not listed in keys are never drawn unless keys is empty.
                  if (keys.isEmpty()) {
                     keyOrder = CollectionsKt.toList((Iterable)series.keySet());
                  } else {
                     keyOrder = keys;
                  }

                  Iterator slotIterator = range.iterator();

                  while (((IntIterator)slotIterator).hasNext()) {
                     int barSlot = ((IntIterator)slotIterator).nextInt();
                     // If no slot has a positive total, nothing is stacked.
                     if (maxTotal > 0.0F) {
                        // Called again for each of the 60 slots, with the same list each time.
                        onKeys.invoke(keyOrder);
                        // top starts at the bottom edge and moves up by each drawn segment.
                        float top = height;
                        Iterator keyIterator = keyOrder.iterator();

                        // Stack the segments of each key from the bottom up
                        while (keyIterator.hasNext()) {
                           String key = (String)keyIterator.next();
                           // Keys with no entry in series add nothing to the stack.
                           List keyValues = (List)series.get(key);
                           Float keyValue;
                           if (keyValues != null) {
                              keyValue = (Float)CollectionsKt.getOrNull(keyValues, barSlot);
                           } else {
                              keyValue = null;
                           }

                           float segment;
                           if (keyValue != null) {
                              segment = keyValue;
                           } else {
                              segment = 0.0F;
                           }

                           if (segment > 0.0F) {
                              // Example: segments 3 and 1 with maxTotal 8 and a height of 160 give
                              // 60 px and 20 px, drawn over 100–160 and then 80–100.
                              segment = RangesKt.coerceIn(segment / maxTotal, 0.0F, 1.0F) * height;
                              if (segment > 0.5F) {
                                 top -= segment;
                                 long color = ((Color2)colorFor.invoke(key)).value;
                                 // A non-null highlight dims every other key to 0.35 alpha; with
                                 // null, all keys keep full colour.
                                 if (highlight != null && !highlight.equals(key)) {
                                    color = Color2.withAlpha(0.35F, color);
                                 }

                                 int xBits = Float.floatToRawIntBits((float)barSlot * barWidth + left);
                                 DrawScope.drawBar$default(
                                    scope, color, Float.floatToRawIntBits(top) & 4294967295L | (long)xBits << 32, (long)Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(segment) & 4294967295L, 0.0F, null, 120
                                 );
                              }
                           }
                        }
                     }
                  }
            }

            return Unit.INSTANCE;
         default:
            Context context = (Context)state;
            MutableState firstState = (MutableState)labels;
            MutableState secondState = (MutableState)values;
            MutableState thirdState = (MutableState)groups;
            LifecycleOwner lifecycleOwner = (LifecycleOwner)onSelect;
            CameraListener listener = (CameraListener)colorOf;
            MutableState errorState = (MutableState)highlightKey;
            CameraScope cameraScope = (CameraScope)arg;
            // Throws NullPointerException at once if the argument is null.
            cameraScope.getClass();
            Handler handler = new Handler(Looper.getMainLooper());
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            ErrorReporter reporter = new ErrorReporter();
            // The holders go by reference to both the controller and the returned CameraResult, so
            // both see the same slots.
            Holder firstHolder = new Holder();
            Holder secondHolder = new Holder();
            Holder thirdHolder = new Holder();
            Holder stateCallbackHolder = new Holder();
            Holder stage = new Holder();
            // The stage name is reported if setup fails
            stage.value = "decoder";

            try {
               CameraCallback callback = new CameraCallback(handler, reporter, firstState, secondState, thirdState);
               stateCallbackHolder.value = new CameraStateCallback(callback);
               // Set before the provider lookup, so failures from here on are reported as
               // camera-init.
               stage.value = "camera-init";
               CameraCheck check = CameraCheck.INSTANCE;
               CameraProvider provider = SuccessIcons.getCameraProvider(context);
               CameraController controller = new CameraController(
                  reporter, stage, provider, firstHolder, secondHolder, thirdHolder, executorService, stateCallbackHolder, lifecycleOwner, listener, errorState
               );

               Executor executor;
               // API 28 and later use the context's main executor; older versions wrap a Handler
               // on the context's main looper.
               if (Build.VERSION.SDK_INT >= 28) {
                  executor = MainExecutors.mainExecutor(context);
               } else {
                  executor = new HandlerExecutor(new Handler(context.getMainLooper()), 0);
               }

               provider.start(controller, executor);
            } catch (Exception e) {
               ErrorLogger.logError(reporter, errorState, (String)stage.value, e);
            } catch (LinkageError e) {
               ErrorLogger.logError(reporter, errorState, (String)stage.value, e);
            }

            // Returned whether or not setup succeeded.
            return new CameraResult(reporter, handler, listener, thirdHolder, cameraScope, executorService, secondHolder, firstHolder);
      }
   }
}
