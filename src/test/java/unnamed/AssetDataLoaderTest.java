/*
 * Covers the two loading paths. The first starts MainActivity with settings already written and
 * waits for the asynchronous start-up load to publish them. The second runs AssetDataLoader inside
 * runBlocking to read the city list from the assets. That list is cached in the static
 * Options.cities, so a failed read must leave the cache empty and a good read must be reused by
 * later calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import com.alritix.android.MainActivity;
import com.alritix.android.nostr.PoWPreferenceManager;
import java.io.IOException;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loaders: settings read at start, and map data read once from the assets. */
@RunWith(RobolectricTestRunner.class)
public class AssetDataLoaderTest {
    @Test
    public void startLoadsProofOfWorkSettingsAndBatteryFlag() throws InterruptedException {
        // The preferences are written and committed before the activity is built, because start-up
        // reads them only once.
        RuntimeEnvironment.getApplication().getSharedPreferences("alritix_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("battery_optimization_skipped", true).putBoolean("pow_enabled", true)
                .putInt("pow_difficulty", 14).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Start-up loads in the background, so the loop polls every 10 ms for up to 500 rounds,
        // about 5 seconds, until both values appear.
        for (int i = 0; i < 500 && !(Boolean.TRUE.equals(BatteryOptimizationState.skipped.getValue())
                && PoWPreferenceManager.INSTANCE.getPowDifficulty_2().getValue() == 14); i++) {
            Thread.sleep(10);
        }
        assertEquals(true, BatteryOptimizationState.skipped.getValue());
        assertEquals(true, PoWPreferenceManager.INSTANCE.getPowEnabled().getValue());
        assertEquals(14, (int) PoWPreferenceManager.INSTANCE.getPowDifficulty_2().getValue());
    }

    private static Object load(Context context, int kind) throws InterruptedException {
        AssetDataLoader loader = new AssetDataLoader(context, null, kind);
        // runBlocking drives the loader's suspend function to completion on this thread, and
        // rethrows whatever it throws.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> loader.invoke(scope, cont));
    }

    @Test
    public void missingAssetThrowsAndTheNextCallReadsAgain() throws InterruptedException {
        // An empty AssetManager has no city asset, so opening it fails with IOException.
        Context noAssets = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return new AssetManager();
            }
        };
        // Clears the static cache so the first load really reads the asset.
        Options.cities = null;
        assertThrows(IOException.class, () -> load(noAssets, 3));
        // The failed read stores nothing, so the next call reads again.
        assertNull(Options.cities);
        List<Label> cities = (List<Label>) load(RuntimeEnvironment.getApplication(), 3);
        assertEquals("Paris", cities.get(0).text);
        assertEquals(1, cities.get(0).rank);
        // Parsed once: later calls get the same list without reading the asset.
        assertSame(cities, load(noAssets, 3));
    }
}
