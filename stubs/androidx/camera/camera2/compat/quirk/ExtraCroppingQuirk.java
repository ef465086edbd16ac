package androidx.camera.camera2.compat.quirk;

import android.util.Range;
import java.util.LinkedHashMap;

/**
 * Stands in for CameraX's ExtraCroppingQuirk: its map of device models (upper case) to the SDK
 * range where they crop extra; a model without a range crops on every SDK. The devices are listed
 * by whoever knows them; none are listed here.
 */
public final class ExtraCroppingQuirk {
    public static final LinkedHashMap<String, Range<Integer>> a = new LinkedHashMap<>();
}
