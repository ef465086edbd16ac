/*
 * Composes DisplayUtils.TrafficChart in MainActivity's content view. It reads back the drawing
 * operations recorded by the DrawScope stored under the draw property of the canvas node, then
 * compares exact lines and rectangles as strings. draw() gives key a one fixed colour and every
 * other key another, and collects each key order the chart reports through onKeys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alritix.android.MainActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The traffic bar chart (ChartRenderer mode 0) drawn into the recording DrawScope of its canvas. */
@RunWith(RobolectricTestRunner.class)
public class TrafficChartTest {
    private static List<String> draw(ChartType type, List<Float> totals, Map<String, List<Float>> series, String highlight,
            List<Object> keyOrders) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.contentView.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            Action onKeys = new Action() {
                @Override
                public Object invoke(Object keys) {
                    return keyOrders.add(keys);
                }
            };
            Action colorOf = new Action() {
                @Override
                public Object invoke(Object key) {
                    return new Color2(Color2.argb(key.equals("a") ? 0xFFFF0000L : 0xFF0000FFL));
                }
            };
            DisplayUtils.TrafficChart(type, totals, new ArrayList<>(), series, onKeys, colorOf, highlight, (ChatSession) composer, 0);
            return Unit.INSTANCE;
        });
        Composition.flush();
        UiNode canvas = ComposeDriver.find(activity.contentView.composition.root, "Traffic chart");
        return ((DrawScope) canvas.props.get("draw")).ops;
    }

    @Test
    public void totalsDrawTheAxisAndOneBarPerSlotScaledToTheTallest() {
        // With totals 5, 10 and 0, the tallest bar (10) takes the full height of 120 from y 0, and
        // 5 takes 60 from y 60. Each slot is 5.3333335 wide, so the second bar starts at 40 +
        // 5.333 = 45.333. The slot holding 0 draws no rectangle at all. The axis line runs at y
        // 119 from x 40 to x 360.
        List<String> ops = draw(ChartType.TOTAL, List.of(5.0F, 10.0F, 0.0F), Map.of(), null, new ArrayList<>());
        assertEquals(List.of("line Color(33888888) 40.0,119.0 360.0,119.0",
                "rect Color(ff00c851) 40.0,60.0 5.3333335,60.0",
                "rect Color(ff00c851) 45.333332,0.0 5.3333335,120.0"), ops);
    }

    @Test
    public void seriesStackInKeyOrderAndOthersThanTheHighlightAreDimmed() {
        Map<String, List<Float>> series = new LinkedHashMap<>();
        series.put("a", List.of(3.0F));
        series.put("b", List.of(2.0F));
        List<Object> keyOrders = new ArrayList<>();
        // a (3) and b (2) stack to 5, the full 120: a takes 3/5 of it, 72 from y 48, at the
        // bottom, and b the remaining 48 on top. b keeps its colour, but its alpha drops from ff
        // to 59 because a is highlighted.
        List<String> ops = draw(ChartType.PEERS, null, series, "a", keyOrders);
        assertEquals(List.of("line Color(33888888) 40.0,119.0 360.0,119.0",
                "rect Color(ffff0000) 40.0,48.0 5.3333335,72.0",
                "rect Color(590000ff) 40.0,0.0 5.3333335,48.0"), ops);
        // The first report lists a then b, the insertion order of the LinkedHashMap.
        assertEquals(List.of("a", "b"), keyOrders.get(0));
    }
}
