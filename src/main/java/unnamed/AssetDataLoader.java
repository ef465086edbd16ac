/*
 * Runs one of five background jobs chosen by kind, as a two-argument suspend lambda bound to an
 * Android Context. Kind 0 initialises the proof-of-work preference singleton. Kind 1 copies a
 * stored boolean from shared preferences into a shared state flow. Kinds 2, 3 and any other value
 * each read a bundled JSON asset once and turn it into a list of Segment or Label objects. That
 * list is cached in a static field on Options, guarded by double-checked locking on
 * Options.instance. invoke goes through create to get a fresh instance and then runs invokeSuspend
 * at once. Any failure is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alritix.android.nostr.PoWPreferenceManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AssetDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Shared by every kind. Kinds 1 to 4 null-check it through getClass before use. Kind 0 passes
     * it straight to the preference manager.
     */
    public final Context context;
    /**
     * Fixed at construction and copied by create, so each new instance repeats the same job.
     */
    public final int kind;

    public AssetDataLoader(Context context, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        // Each call builds a new loader with the same context. Kinds 4 and above, or negative
        // kinds, all map to 4, which invokeSuspend also treats as its default case, so behaviour
        // is unchanged.
        int id = kind;
        switch (id) {
            case 0:
                Context context = this.context;
                return new AssetDataLoader(context, continuation, 0);
            case 1:
                return new AssetDataLoader(this.context, continuation, 1);
            case 2:
                return new AssetDataLoader(this.context, continuation, 2);
            case 3:
                return new AssetDataLoader(this.context, continuation, 3);
            default:
                return new AssetDataLoader(this.context, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        kotlin.Unit unit = Unit.INSTANCE;
        int id = kind;
        // arg1 must be a CoroutineScope and arg2 a Continuation, or the casts throw
        // ClassCastException. The scope is not kept, because create ignores its first argument.
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation cont = (Continuation) arg2;
        switch (id) {
            // Kinds 0 and 1 discard what invokeSuspend returns and give Unit. Kinds 2 and above
            // hand the loaded list back to the caller.
            case 0:
                ((AssetDataLoader) create(scope, cont)).invokeSuspend(unit);
                return unit;
            case 1:
                ((AssetDataLoader) create(scope, cont)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((AssetDataLoader) create(scope, cont)).invokeSuspend(unit);
            case 3:
                return ((AssetDataLoader) create(scope, cont)).invokeSuspend(unit);
            default:
                return ((AssetDataLoader) create(scope, cont)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object context) {
        int id = kind;
        // Wraps every kind, so JSONException, IOException or anything else thrown below reaches
        // sneakyThrow.
        try {
            switch (id) {
                case 0: {
                    // Rethrows at once if the value passed in is a failure result, before any work
                    // is done.
                    ResultKt.throwOnFailure(context);
                    PoWPreferenceManager.INSTANCE.init(this.context);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(context);
                    Context ctx = this.context;
                    ctx.getClass();

                    // Mode 0 is Context.MODE_PRIVATE. A missing key reads as false.
                    SharedPreferences sharedPrefs = ctx.getSharedPreferences("alritix_settings", 0);
                    String key = "battery_optimization_skipped";
                    boolean hasSkipped = sharedPrefs.getBoolean(key, false);
                    Boolean boxedSkipped = Boolean.valueOf(hasSkipped);
                    MutableStateFlow initializer = BatteryOptimizationState.skipped;
                    initializer.getClass();
                    // Only publishes the stored flag to observers of the flow. Nothing is written
                    // back to preferences.
                    initializer.setValue(boxedSkipped);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(context);
                    // Options.instance is the single lock shared by the borders, cities and land
                    // caches. Building one of them blocks the other two.
                    Options instanceLock = Options.instance;
                    Context ctx = this.context;
                    ctx.getClass();

                    // The first read is taken without the lock, so once the list is cached it is
                    // returned with no file I/O and no locking.
                    ArrayList borders = Options.borders;
                    if (borders == null) {
                        synchronized (instanceLock) {
                            // Double-check inside sync
                            borders = Options.borders;
                            // Only a thread that still sees null after taking the lock parses the
                            // file. Threads that were waiting on the lock leave with the list it
                            // stored.
                            if (borders == null) {
                                borders = new ArrayList();

                                String assetPath = "world_borders.geojson";
                                // If the asset is missing, open throws IOException. The static
                                // field stays null, so the next call tries again.
                                InputStream inputStream = ctx.getAssets().open(assetPath);
                                inputStream.getClass();

                                Charset charset = Charsets.UTF_8;
                                InputStreamReader inputReader = new InputStreamReader(inputStream, charset);
                                // 8192 is the buffer size in characters.
                                BufferedReader bufReader = new BufferedReader(inputReader, 8192);

                                String text;
                                try {
                                    // If reading throws, closeFinally receives the reader and the
                                    // throwable before the error propagates. On success the reader
                                    // is closed just below.
                                    text = TextStreamsKt.readText(bufReader);
                                } catch (Throwable streamThrowable) {
                                    try {
                                        throw streamThrowable;
                                    } finally {
                                        CloseableKt.closeFinally(bufReader, streamThrowable);
                                    }
                                }
                                bufReader.close();

                                String geoJsonStr = text;
                                JSONObject geoJson = new JSONObject(geoJsonStr);

                                String fieldName = "geometries";
                                // getJSONArray throws JSONException when the key is absent or not
                                // an array, which aborts the whole load.
                                JSONArray geometries = geoJson.getJSONArray(fieldName);

                                int geomCount = geometries.length();

                                int g = 0;
                                while (g < geomCount) {
                                    JSONObject geom = geometries.getJSONObject(g);
                                    String geomType = geom.getString("type");

                                    // Only LineString and MultiLineString geometries are read.
                                    // Every other type is skipped without error.
                                    boolean isLineString = Intrinsics.areEqual(geomType, "LineString");
                                    if (isLineString) {
                                        JSONArray coords = geom.getJSONArray("coordinates");
                                        coords.getClass();

                                        int pointCount = coords.length();
                                        // Lines with fewer than two points cannot form a segment
                                        // and are skipped.
                                        if (pointCount >= 2) {
                                            float[] gpsPoints = new float[pointCount * 2];

                                            int i = 0;
                                            while (i < pointCount) {
                                                JSONArray pointArr = coords.getJSONArray(i);

                                                // GeoJSON positions are [longitude, latitude], so
                                                // index 1 is read as latitude and stored first. For
                                                // example [[10,50],[11,51]] becomes {50,10,51,11}
                                                // with pointCount 2.
                                                double latVal = pointArr.getDouble(1);
                                                double lonVal = pointArr.getDouble(0);

                                                int idx = i * 2;
                                                // Narrowing to float keeps about seven significant
                                                // digits of each coordinate.
                                                gpsPoints[idx] = (float) latVal;
                                                gpsPoints[idx + 1] = (float) lonVal;
                                                i++;
                                            }

                                            // The array always holds exactly twice pointCount
                                            // floats, as interleaved latitude and longitude pairs.
                                            Segment lineSeg = new Segment(gpsPoints, pointCount);
                                            borders.add(lineSeg);
                                        }
                                    } else {
                                        boolean isMultiLine = Intrinsics.areEqual(geomType, "MultiLineString");
                                        if (isMultiLine) {
                                            JSONArray multiArr = geom.getJSONArray("coordinates");
                                            int subLen = multiArr.length();

                                            // Each inner line becomes its own Segment. A
                                            // three-part MultiLineString adds up to three entries,
                                            // fewer if some parts have under two points.
                                            for (int j = 0; j < subLen; j++) {
                                                JSONArray subCoords = multiArr.getJSONArray(j);
                                                subCoords.getClass();

                                                int subPointCount = subCoords.length();
                                                if (subPointCount >= 2) {
                                                    float[] multiPoints = new float[subPointCount * 2];

                                                    int k = 0;
                                                    while (k < subPointCount) {
                                                        JSONArray subPoint = subCoords.getJSONArray(k);

                                                        double subLat = subPoint.getDouble(1);
                                                        double subLon = subPoint.getDouble(0);

                                                        int sIdx = k * 2;
                                                        multiPoints[sIdx] = (float) subLat;
                                                        multiPoints[sIdx + 1] = (float) subLon;
                                                        k++;
                                                    }

                                                    Segment subLineSeg = new Segment(multiPoints, subPointCount);
                                                    borders.add(subLineSeg);
                                                }
                                            }
                                        }
                                    }
                                    g++;
                                }

                                // The field is assigned only after every geometry has parsed. A
                                // failure midway discards the partial list and leaves the field
                                // null.
                                Options.borders = borders;
                            }
                        }
                    }
                    // Returns the same list object that is stored in Options.borders, whether it
                    // was cached or just built.
                    return borders;
                }
                case 3: {
                    ResultKt.throwOnFailure(context);
                    Options instanceLock = Options.instance;
                    Context ctx = this.context;
                    ctx.getClass();

                    // Same lock-free check, locked re-check and single build as the borders case,
                    // with its own cache field.
                    ArrayList worldCities = Options.cities;
                    if (worldCities == null) {
                        synchronized (instanceLock) {
                            worldCities = Options.cities;
                            if (worldCities == null) {
                                worldCities = new ArrayList();

                                String assetPath = "world_cities.geojson";
                                InputStream inputStream = ctx.getAssets().open(assetPath);
                                inputStream.getClass();

                                Charset charset = Charsets.UTF_8;
                                InputStreamReader inputReader = new InputStreamReader(inputStream, charset);
                                BufferedReader bufReader = new BufferedReader(inputReader, 8192);

                                String citiesJsonStr;
                                try {
                                    citiesJsonStr = TextStreamsKt.readText(bufReader);
                                } catch (Throwable streamThrowable) {
                                    try {
                                        throw streamThrowable;
                                    } finally {
                                        CloseableKt.closeFinally(bufReader, streamThrowable);
                                    }
                                }
                                bufReader.close();

                                JSONObject geoJson = new JSONObject(citiesJsonStr);

                                String fieldName = "cities";
                                // The city file keeps its entries under "cities", not under
                                // "geometries" like the other two files.
                                JSONArray citiesArr = geoJson.getJSONArray(fieldName);

                                int cityCount = citiesArr.length();

                                int c = 0;
                                while (c < cityCount) {
                                    JSONObject cityObj = citiesArr.getJSONObject(c);

                                    // The keys n, lat, lon and r are required. A missing one
                                    // throws JSONException, and the whole city list is abandoned.
                                    String nameVal = Objects.requireNonNull(cityObj.getString("n"));
                                    double latD = cityObj.getDouble("lat");
                                    float latitude = (float) latD;

                                    double lonD = cityObj.getDouble("lon");
                                    float longitude = (float) lonD;

                                    int populationVal = cityObj.getInt("r");

                                    // cap and mega are optional and default to 0. Only exactly 1
                                    // counts as true, so 2 gives false.
                                    int capOpt = cityObj.optInt("cap", 0);
                                    boolean isCapital = capOpt == 1;

                                    int megOpt = cityObj.optInt("mega", 0);
                                    boolean isMega = megOpt == 1;

                                    Label cityLabel = new Label(nameVal, latitude, longitude, populationVal, isCapital, isMega);
                                    worldCities.add(cityLabel);
                                    c++;
                                }

                                // Published only after every city has parsed, so a bad entry
                                // leaves the cache null and a later call retries the whole file.
                                Options.cities = worldCities;
                            }
                        }
                    }
                    return worldCities;
                }
                default: {
                    ResultKt.throwOnFailure(context);
                    Options instanceLock = Options.instance;
                    Context ctx = this.context;
                    ctx.getClass();

                    ArrayList landMass = Options.landMasses;
                    if (landMass == null) {
                        synchronized (instanceLock) {
                            landMass = Options.landMasses;
                            if (landMass == null) {
                                landMass = new ArrayList();

                                String assetPath = "world_land.geojson";
                                InputStream inputStream = ctx.getAssets().open(assetPath);
                                inputStream.getClass();

                                Charset charset = Charsets.UTF_8;
                                InputStreamReader inputReader = new InputStreamReader(inputStream, charset);
                                BufferedReader bufReader = new BufferedReader(inputReader, 8192);

                                String landJsonStr;
                                try {
                                    landJsonStr = TextStreamsKt.readText(bufReader);
                                } catch (Throwable streamThrowable) {
                                    try {
                                        throw streamThrowable;
                                    } finally {
                                        CloseableKt.closeFinally(bufReader, streamThrowable);
                                    }
                                }
                                bufReader.close();

                                JSONObject geoJson = new JSONObject(landJsonStr);

                                String fieldName = "geometries";
                                JSONArray geometries = geoJson.getJSONArray(fieldName);

                                int geomCount = geometries.length();

                                int g = 0;
                                while (g < geomCount) {
                                    JSONObject geom = geometries.getJSONObject(g);
                                    String geomType = geom.getString("type");

                                    // Only Polygon and MultiPolygon geometries are read. Other
                                    // types are ignored.
                                    boolean isPolygon = Intrinsics.areEqual(geomType, "Polygon");
                                    if (isPolygon) {
                                        JSONArray rings = geom.getJSONArray("coordinates");
                                        rings.getClass();

                                        int ringCount = rings.length();
                                        // Every ring of a polygon, the first and any later ones,
                                        // is added as a separate Segment. The list does not record
                                        // which rings shared a polygon.
                                        for (int r = 0; r < ringCount; r++) {
                                            JSONArray ring = rings.getJSONArray(r);

                                            int ringPoints = ring.length();
                                            // Rings with fewer than three points are dropped.
                                            // Points are copied exactly as listed, so a closing
                                            // point that repeats the first one is kept and
                                            // counted.
                                            if (ringPoints >= 3) {
                                                float[] polygon = new float[ringPoints * 2];

                                                int i = 0;
                                                while (i < ringPoints) {
                                                    JSONArray coord = ring.getJSONArray(i);

                                                    double latVal = coord.getDouble(1);
                                                    double lonVal = coord.getDouble(0);

                                                    int idx = i * 2;
                                                    polygon[idx] = (float) latVal;
                                                    polygon[idx + 1] = (float) lonVal;
                                                    i++;
                                                }

                                                Segment landSegment = new Segment(polygon, ringPoints);
                                                landMass.add(landSegment);
                                            }
                                        }
                                    } else {
                                        boolean isMultiPolygon = Intrinsics.areEqual(geomType, "MultiPolygon");
                                        if (isMultiPolygon) {
                                            JSONArray polygonsArr = geom.getJSONArray("coordinates");
                                            int polyCount = polygonsArr.length();

                                            // Multipolygons are flattened, so every ring of every
                                            // member polygon goes into the same list as those from
                                            // plain polygons.
                                            for (int p = 0; p < polyCount; p++) {
                                                JSONArray polyRings = polygonsArr.getJSONArray(p);
                                                polyRings.getClass();

                                                int polyRingCount = polyRings.length();
                                                for (int pr = 0; pr < polyRingCount; pr++) {
                                                    JSONArray ring = polyRings.getJSONArray(pr);

                                                    int ringPoints = ring.length();
                                                    if (ringPoints >= 3) {
                                                        float[] polygon = new float[ringPoints * 2];

                                                        int i = 0;
                                                        while (i < ringPoints) {
                                                            JSONArray coord = ring.getJSONArray(i);

                                                            double latVal = coord.getDouble(1);
                                                            double lonVal = coord.getDouble(0);

                                                            int idx = i * 2;
                                                            polygon[idx] = (float) latVal;
                                                            polygon[idx + 1] = (float) lonVal;
                                                            i++;
                                                        }

                                                        Segment landSegment = new Segment(polygon, ringPoints);
                                                        landMass.add(landSegment);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    g++;
                                }

                                // As with the other caches, the list is published only after the
                                // whole file has been parsed.
                                Options.landMasses = landMass;
                            }
                        }
                    }
                    return landMass;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the asset reads without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased when the code runs, so this cast checks nothing and the throwable leaves as
        // it came in. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
