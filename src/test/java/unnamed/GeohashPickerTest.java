/*
 * Opens the geohash picker activity with an initial cell, and checks what its globe canvas draws
 * and which cell it returns. globe waits for map data loaded off the main thread by idling the
 * main looper until a given op appears in the canvas's recorded ops. picked presses Select and
 * reads the result the activity finishes with. The cases check drawing and picking a neighbour,
 * the round trip from the chat screen's Map button back into the view model, and starting from the
 * whole globe.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.alritix.android.MainActivity;
import com.alritix.android.ui.GeohashPickerActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The geohash picker: the globe with its map data, choosing a cell and returning it. */
@RunWith(RobolectricTestRunner.class)
public class GeohashPickerTest {
    private static final ColorTheme THEME = new ColorTheme();
    /**
     * The op the canvas records for a path filled in the theme's boundary colour. It serves as the
     * sign that land has been drawn.
     */
    private static final String LAND = "path fill " + ColorUtils.format(THEME.boundary);

    private static GeohashPickerActivity open(String initial) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeohashPickerActivity.class)
                .putExtra("initial_geohash", initial);
        return Robolectric.buildActivity(GeohashPickerActivity.class, intent).setup().get();
    }

    private static UiNode root(GeohashPickerActivity picker) {
        Composition.flush();
        return picker.contentView.composition.root;
    }

    /** What the globe drew, once the map data (loaded off the main thread) gives the drawing op. */
    private static List<String> globe(GeohashPickerActivity picker, String op) throws InterruptedException {
        // Up to 500 rounds of 10 ms each, about 5 s. Each round idles the main looper so that
        // posted map data is applied, then reads the draw ops of the root's first child.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            UiNode canvas = root(picker).children.get(0);
            List<String> ops = ((DrawScope) canvas.props.get("draw")).ops;
            if (ops.contains(op)) {
                return ops;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the globe drew no " + op);
    }

    private static String picked(GeohashPickerActivity picker) {
        // Pressing Select must set RESULT_OK and finish the activity. The chosen cell comes back
        // in the "geohash" extra.
        ComposeDriver.click(ComposeDriver.find(root(picker), "Select"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent().getStringExtra("geohash");
    }

    @Test
    public void drawsTheMapAndTheCellAndReturnsTheCellPicked() throws InterruptedException {
        GeohashPickerActivity picker = open("u09");
        List<String> ops = globe(picker, "text Paris");
        assertTrue("land", ops.contains(LAND));
        assertTrue("coast", ops.contains("path stroke 1.4 " + ColorUtils.format(THEME.minorRoad)));
        assertTrue("borders", ops.contains("path stroke 1.2 " + ColorUtils.format(THEME.majorRoad)));
        assertTrue("a city", ops.contains("circle " + ColorUtils.format(THEME.roadColor)));
        // The selected cell is filled with the road colour at 0.2 alpha. Its own label and a
        // neighbouring cell's label are drawn too.
        assertTrue("selected cell", ops.contains("path fill " + ColorUtils.format(Color2.withAlpha(0.2F, THEME.roadColor))));
        assertTrue("its name", ops.contains("text u09"));
        assertTrue("a cell around it", ops.contains("text u0d"));

        // Clicking the neighbour's label selects it, and after redrawing, the original cell's
        // label is still findable.
        ComposeDriver.click(ComposeDriver.find(root(picker), "u0d"));
        assertTrue(globe(picker, "text Paris").contains("text u0d"));
        assertNotNull(ComposeDriver.find(root(picker), "u09"));
        assertEquals("u0d", picked(picker));
    }

    @Test
    public void theChatsMapButtonOpensThePickerAndSwitchesToTheCellPicked() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper is idled and composition flushed so that the channel change and the Map
        // button are in the tree before the click.
        main.chatViewModel.selectLocationChannel("u09");
        shadowOf(Looper.getMainLooper()).idle();
        Composition.flush();
        ComposeDriver.click(ComposeDriver.find(main.contentView.composition.root, "Map"));
        // The picker is started for a result, with the current channel's geohash as the initial
        // cell.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("u09", started.getStringExtra("initial_geohash"));

        GeohashPickerActivity picker = Robolectric.buildActivity(GeohashPickerActivity.class, started).setup().get();
        assertTrue(globe(picker, "text Paris").contains("text u09"));
        ComposeDriver.click(ComposeDriver.find(root(picker), "u0d"));
        String cell = picked(picker);
        // Delivering the picker's result back to the main activity must switch the view model into
        // geohash mode on the picked cell.
        shadowOf(main).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("u0d", ((GeohashMode) main.chatViewModel.state.state.getValue()).channel.geohash);
        assertEquals("u0d", cell);
    }

    @Test
    public void emptyInitialGeohashStartsFromTheWholeGlobe() throws InterruptedException {
        // An empty initial geohash shows the whole globe. It offers no Select button, only a
        // prompt to zoom in.
        GeohashPickerActivity picker = open("");
        globe(picker, LAND);
        assertNotNull(ComposeDriver.find(root(picker), "Zoom in to pick a cell"));
        assertNull(ComposeDriver.find(root(picker), "Select"));
        ComposeDriver.click(ComposeDriver.find(root(picker), "Zoom in"));
        // One zoom step from the whole globe shows single-character cells, and "s" is the one that
        // gets selected and returned.
        assertTrue(globe(picker, LAND).contains("text s"));
        assertEquals("s", picked(picker));
    }
}
