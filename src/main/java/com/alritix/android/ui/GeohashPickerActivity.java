/*
 * Shows a globe drawn by MapOverlay from three map layers loaded in the background, with a title
 * for the selected cell and buttons that move the selection. Each button only calls chart.select;
 * the next composition reads chart.title() again and rebuilds the buttons from it. The layers sit
 * in MutableState, so the canvas redraws as each load lands. The chosen cell goes back to the
 * caller through setResult.
 */
package com.alritix.android.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.AssetDataLoader;
import unnamed.CanvasKt;
import unnamed.ChartState;
import unnamed.ChatSession;
import unnamed.ClickableKt;
import unnamed.ColorTheme;
import unnamed.ComponentActivity;
import unnamed.ComposeContentView;
import unnamed.DetailLevel;
import unnamed.MapOverlay;
import unnamed.Metrics;
import unnamed.Modifier;
import unnamed.MutableState;
import unnamed.PlaceLookup;
import unnamed.Segment;
import unnamed.StateFactory;
import unnamed.Texts;

/**
 * Picks a geohash on the globe; started with the extra "initial_geohash". The globe shows the
 * selected cell and the cells around it; a person steps to one of those, zooms out to the larger
 * cell or in to the smaller one at the centre, and confirms with Select, which returns the cell
 * as the extra "geohash".
 */
public class GeohashPickerActivity extends ComponentActivity {
    public ComposeContentView contentView;
    public ChartState chart;
    // Land (kind 4), borders (kind 2) and cities (kind 3), empty until loaded.
    private final MutableState land = StateFactory.mutableStateOf(CollectionsKt.emptyList());
    private final MutableState borders = StateFactory.mutableStateOf(CollectionsKt.emptyList());
    private final MutableState cities = StateFactory.mutableStateOf(CollectionsKt.emptyList());
    private final MutableState detail = StateFactory.mutableStateOf(DetailLevel.FULL);
    private final ColorTheme theme = new ColorTheme();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics display = getResources().getDisplayMetrics();
        // The globe's radius is 45% of the shorter screen side: a 1080 by 2400 pixel screen gives
        // 486.
        chart = new ChartState(0.45F * Math.min(display.widthPixels, display.heightPixels));
        String initial = getIntent().getStringExtra("initial_geohash");
        // Typed search text that is no geohash starts from the whole globe, like an empty one.
        if (initial != null && initial.matches("[0-9b-hjkmnp-z]+")) {
            // Only text made wholly of geohash characters, digits and lowercase letters without a,
            // i, l and o, is selected: "u4pr" is, "Paris" is not.
            chart.select(initial);
        }
        // Both paints centre text on its x position; the stroke paint draws outlines instead of
        // fills.
        fillPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The three loads run in parallel and may finish in any order; each fills only its own
        // state.
        load(4, land);
        load(2, borders);
        load(3, cities);
        contentView = new ComposeContentView(this);
        setContentView(contentView);
        // The composer handed to the content lambda is cast to ChatSession, the type content()
        // draws with.
        contentView.setContent((composer, changed) -> {
            content((ChatSession) composer);
            return Unit.INSTANCE;
        });
    }

    /** Loads one kind of map data off the main thread; a failure leaves that part of the map out. */
    private void load(int kind, MutableState into) {
        AssetDataLoader loader = new AssetDataLoader(this, null, kind);
        // Runs on the IO dispatcher in GlobalScope, so the load is not tied to the activity's
        // lifetime.
        Deferred data = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> loader.invoke(scope, cont));
        data.invokeOnCompletion(failure -> {
            if (failure == null) {
                // A null failure means the job completed, so getCompleted returns its value. The
                // value is set on the UI thread, where composition reads it.
                runOnUiThread(() -> into.setValue(data.getCompleted()));
            } else {
                Log.w("GeohashPicker", "Map data " + kind + " not loaded", failure);
            }
            return Unit.INSTANCE;
        });
    }

    private void content(ChatSession composer) {
        DisplayMetrics display = getResources().getDisplayMetrics();
        // Both values are read at each call: getFraction gives the screen density and
        // getStrokeWidth the user's font scale.
        Metrics metrics = new Metrics() {
            @Override
            public float getFraction() {
                return display.density;
            }

            @Override
            public float getStrokeWidth() {
                return getResources().getConfiguration().fontScale;
            }
        };
        List<Segment> landSegments = (List<Segment>) land.getValue();
        List<Segment> borderSegments = (List<Segment>) borders.getValue();
        // Each layer gets a scratch buffer sized by coords(). The two label sizes scale with the
        // font: 12 and 16 become 24 and 32 pixels at a scaledDensity of 2.
        CanvasKt.Canvas(Modifier.INSTANCE, new MapOverlay(chart, theme, landSegments, coords(landSegments),
                borderSegments, coords(borderSegments), (List) cities.getValue(), fillPaint, strokePaint,
                Typeface.DEFAULT, 12.0F * display.scaledDensity, metrics, Typeface.DEFAULT_BOLD,
                16.0F * display.scaledDensity, detail), composer, 0);
        // An empty title means nothing is selected and the whole globe shows. Then only Zoom in is
        // offered.
        String title = chart.title();
        Texts.show(title.isEmpty() ? "Zoom in to pick a cell" : title, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 1, 0, null, composer, 0, 0, 0);
        if (!title.isEmpty()) {
            // Dropping the last character gives the enclosing cell: "u4pr" becomes "u4p". From a
            // one-letter cell it passes the empty string.
            button("Zoom out", () -> chart.select(title.substring(0, title.length() - 1)), composer);
            // One button per name that relatedNames returns, each selecting that name exactly as
            // labelled.
            for (String cell : PlaceLookup.relatedNames(title)) {
                button(cell, () -> chart.select(cell), composer);
            }
        }
        // The centre is read when the button is clicked, not when it is drawn. The new cell is one
        // character longer than the title: length 4 from "u4p", and length 1 with nothing
        // selected.
        button("Zoom in", () -> chart.select(PlaceLookup.encode(chart.centerLat.get(), chart.centerLon.get(),
                title.length() + 1)), composer);
        if (!title.isEmpty()) {
            button("Select", () -> {
                // The lambda captures the title drawn with it. The button exists only when that
                // title is non-empty, so the returned "geohash" is never empty.
                setResult(RESULT_OK, new Intent().putExtra("geohash", title));
                finish();
            }, composer);
        }
    }

    /** Room for three floats a point of the longest segment, as MapOverlay projects into. */
    private static float[] coords(List<Segment> segments) {
        // One buffer fits the longest segment: counts 5, 12 and 3 give 36 floats. With no
        // segments, which is the case before loading, the array is empty.
        int most = 0;
        for (Segment segment : segments) {
            most = Math.max(most, segment.count);
        }
        return new float[most * 3];
    }

    private static void button(String label, Runnable onClick, ChatSession composer) {
        // Each button sits in its own group keyed by its label's hash, opened here and closed by
        // endGroup below.
        composer.startReplaceGroup(label.hashCode());
        Function0<Unit> click = () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
        // The Runnable is wrapped as the Function0 that clickable takes, and it runs on each tap.
        Texts.show(label, ClickableKt.clickable(Modifier.INSTANCE, click), 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 1, 0, null, composer, 0, 0, 0);
        composer.endGroup(false);
    }
}
