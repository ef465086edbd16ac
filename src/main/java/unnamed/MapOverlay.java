/*
 * Paints one frame of a globe map onto the DrawScope passed to invoke, working from the back
 * layers to the front. It draws a background glow and shading, a latitude/longitude grid, filled
 * and outlined shapes from segments, optional open polylines from fillSegments, and an overlay of
 * sphere and rim gradients. It then draws ranked label markers with optional text, and finally the
 * outlined areas and names for chartState's title and, for one preset, its related places. Every
 * layer uses one centre (half the surface size) and one radius factor (chartState.scale()) to map
 * projected unit coordinates to pixels. The fields fillPaint, strokePaint, segmentCoords and
 * fillCoords are reused and overwritten on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * invoke receives its argument as Object and casts it to DrawScope, so any other argument type
 * throws ClassCastException. It always returns Unit.INSTANCE, except for an unexpected
 * detail-level ordinal, where it returns null after Exhaustiveness.fail().
 */
public final class MapOverlay implements Function1 {

    public final ChartState state;
    public final ColorTheme colorTheme;
    public final List segments;
    /**
     * Scratch buffer shared by every entry in segments. Each sampled point takes three floats (x,
     * y, depth), so a segment only draws when three times its sampled point count fits in this
     * array.
     */
    public final float[] segmentCoords;
    public final List fillSegments;
    /**
     * Scratch buffer for fillSegments, with the same three-floats-per-point layout as
     * segmentCoords. Here every point is used, with no stride.
     */
    public final float[] fillCoords;
    public final List labels;
    /**
     * Both paints are mutated during invoke (size, typeface, colour, alignment, stroke width).
     * Callers should therefore not expect them to keep any settings between frames.
     */
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Typeface typeface;
    public final float textSize;
    public final Metrics metrics;
    public final Typeface boldTypeface;
    public final float boldTextSize;
    /**
     * Read only when chartState.isDetailed() is true. Otherwise DetailLevel.FULL is used
     * regardless of the value held here.
     */
    public final MutableState valueHolder;

    public MapOverlay(ChartState state, ColorTheme colorTheme, List segments,
            float[] segmentCoords, List fillSegments, float[] fillCoords, List labels,
            Paint fillPaint, Paint strokePaint, Typeface typeface, float textSize,
            Metrics metrics, Typeface boldTypeface, float boldTextSize,
            MutableState valueHolder) {
        this.state = state;
        this.colorTheme = colorTheme;
        this.segments = segments;
        this.segmentCoords = segmentCoords;
        this.fillSegments = fillSegments;
        this.fillCoords = fillCoords;
        this.labels = labels;
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        this.typeface = typeface;
        this.textSize = textSize;
        this.metrics = metrics;
        this.boldTypeface = boldTypeface;
        this.boldTextSize = boldTextSize;
        this.valueHolder = valueHolder;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Initial capacity for the two name sets built near the end of invoke. Each starts with
        // just the title before any related names are added.
        int setCapacity = MapsKt.mapCapacity(1);
        Float one = 1.0F;
        // packedSize() holds the width's float bits in the high 32 bits and the height's in the
        // low 32 bits. For a 1080x1920 surface this gives centerX 540 and centerY 960.
        float centerX = Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)) / 2.0F;
        float centerY = Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)) / 2.0F;
        ChartState chartState = this.state;
        float zoom = chartState.zoom.get();
        Float zero = 0.0F;
        // A zero or negative zoom skips drawing entirely, before any layer (even the background
        // glow) is painted.
        if (zoom <= 0.0F) {
            return Unit.INSTANCE;
        }
        float scale = chartState.scale();
        double centerLat = chartState.centerLat.get();
        double centerLon = chartState.centerLon.get();
        // Built from the current view centre. Its copyFrom turns a stored four-float vector into
        // three floats (x, y, depth) for segments, fillSegments and labels alike.
        Bounds bounds = new Bounds(centerLat, centerLon);
        Pair[] shadeStops = new Pair[3];
        Pair[] glowStops = new Pair[3];
        ColorTheme colorTheme = this.colorTheme;
        long land = colorTheme.land;
        long labelColor = colorTheme.labelColor;
        long roadColor = colorTheme.roadColor;
        long haloColor = colorTheme.haloColor;
        long shade = colorTheme.shade;
        // Glow stops fade the land colour from 30% alpha at the centre to 12% at 0.75 of the
        // radius, ending at the primary colour at the rim. The gradient radius is 1.22 times
        // scale, so the glow reaches past the globe edge.
        glowStops[0] = new Pair(zero, new Color2(Color2.withAlpha(0.3F, land)));
        glowStops[1] = new Pair(0.75F, new Color2(Color2.withAlpha(0.12F, colorTheme.land)));
        glowStops[2] = new Pair(one, new Color2(Color2.primary));
        // Packs the two centre floats the same way packedSize() is packed: x bits high, y bits
        // low. Later points for gradients and markers use the same layout.
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        float glowRadius = 1.22F * scale;
        drawScope.drawFill(GradientFactory.createGradient(glowStops, center, glowRadius, 8), glowRadius, center);
        shadeStops[0] = new Pair(zero, new Color2(shade));
        shadeStops[1] = new Pair(0.7F, new Color2(shade));
        shadeStops[2] = new Pair(one, new Color2(colorTheme.highlight));
        // The shading gradient is centred up and to the left of the disc, by 0.32 and 0.38 of
        // scale, with radius 1.5 times scale. It is painted only over a radius equal to scale
        // around the true centre.
        drawScope.drawFill(GradientFactory.createGradient(shadeStops,
                (long) Float.floatToRawIntBits(centerX - 0.32F * scale) << 32
                | Float.floatToRawIntBits(centerY - 0.38F * scale) & 0xffffffffL, 1.5F * scale, 8), scale, center);
        // Built from the negated width and height with doubled width and height as the other two
        // values. This same viewport is handed to every line, fill and stroke helper below.
        Bounds viewport = new Bounds(-Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)),
                -Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)),
                Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)) * 2.0F,
                Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)) * 2.0F);
        DetailLevel detailLevel;
        if (chartState.isDetailed()) {
            detailLevel = (DetailLevel) this.valueHolder.getValue();
        } else {
            detailLevel = DetailLevel.FULL;
        }
        RenderOptions renderOptions;
        // Each ordinal selects one fixed RenderOptions preset. The fields read later are step,
        // stride, secondary, maxRank, showLabels, showNames and includeExtra, so changing a preset
        // changes the grid density, outline sampling and which label layers appear.
        switch (detailLevel.ordinal()) {
            case 0:
                renderOptions = new RenderOptions(4.0, 1, true, null, true, true, true);
                break;
            case 1:
                renderOptions = new RenderOptions(8.0, 2, true, 1, false, true, false);
                break;
            case 2:
                renderOptions = new RenderOptions(10.0, 2, false, -1, false, false, false);
                break;
            default:
                Exhaustiveness.fail();
                return null;
        }
        long outline = colorTheme.outline;
        Path gridPath = PathFactory.create();
        // Parallels
        for (double lat = -75.0; lat <= 75.0; lat += 15.0) {
            GeoPoint previous = null;
            for (double lon = -180.0; lon <= 180.0; lon += renderOptions.step) {
                GeoPoint projected = Projection.project(lat, lon, centerLat, centerLon);
                // The negated comparison also discards a NaN visibility, which a plain
                // less-than-zero test would let through.
                if (!(projected.visibility >= 0.0F)) {
                    projected = null;
                }
                // A hidden or nearly edge-on point (visibility at most 0.02) resets previous, so
                // the polyline breaks instead of joining across the back of the globe.
                if (projected == null || projected.visibility <= 0.02F) {
                    previous = null;
                } else {
                    if (previous != null) {
                        ColorUtils.drawLine(viewport, gridPath, previous.x * scale + centerX, previous.y * scale + centerY, projected.x * scale + centerX, projected.y * scale + centerY);
                    }
                    previous = projected;
                }
            }
        }
        // Meridians
        for (double lon = -180.0; lon < 180.0; lon += 15.0) {
            GeoPoint previous = null;
            for (double lat = -90.0; lat <= 90.0; lat += renderOptions.step) {
                GeoPoint projected = Projection.project(lat, lon, centerLat, centerLon);
                if (!(projected.visibility >= 0.0F)) {
                    projected = null;
                }
                if (projected == null || projected.visibility <= 0.02F) {
                    previous = null;
                } else {
                    if (previous != null) {
                        ColorUtils.drawLine(viewport, gridPath, previous.x * scale + centerX, previous.y * scale + centerY, projected.x * scale + centerX, projected.y * scale + centerY);
                    }
                    previous = projected;
                }
            }
        }
        // The grid is drawn before any land fill, so shapes painted afterwards cover it.
        DrawScope.drawPath(drawScope, gridPath, outline, new StrokeStyle(1.0F, 0.0F, 0, 0, 30), 52);
        List segments = this.segments;
        ArrayList outlines = new ArrayList<>(segments.size());
        for (Segment segment : (List<Segment>) segments) {
            int count = segment.count;
            // Only segments with at least 64 points are thinned. For example, count 100 with
            // stride 2 gives last 99 and sampled 50, using points 0, 2, ... 98.
            int stride = count >= 64 ? renderOptions.stride : 1;
            int last = count - 1;
            int sampled = last / stride + 1;
            List segmentOutline = null;
            if (sampled >= 3) {
                float[] coords = this.segmentCoords;
                // Segments whose sampled points would overflow the shared buffer are skipped
                // silently. They get neither a fill nor an outline.
                if (sampled * 3 <= coords.length) {
                    boolean anyFront = false;
                    boolean anyBack = false;
                    for (int index = 0; index < sampled; index++) {
                        int source = index * stride;
                        if (source > last) {
                            source = last;
                        }
                        int offset = index * 3;
                        // Each source point occupies four floats in segment.vectors, hence the
                        // offset of source*4. The projected x, y and depth land at
                        // coords[offset..offset+2].
                        bounds.copyFrom(segment.vectors, source * 4, coords, offset);
                        if (coords[offset + 2] >= 0.0F) {
                            anyFront = true;
                        } else {
                            anyBack = true;
                        }
                    }
                    // A segment with every sampled depth negative is entirely on the far side. It
                    // gets no fill and adds no outline.
                    if (anyFront) {
                        ArrayList vertices = new ArrayList<>(sampled);
                        for (int index = 0; index < sampled; index++) {
                            int offset = index * 3;
                            // Vertices count as visible only above a small positive depth (0.005).
                            // This is stricter than the zero threshold used for anyFront.
                            vertices.add(new Vertex(coords[offset], coords[offset + 1], coords[offset + 2] > 0.005F));
                        }
                        segmentOutline = ColorUtils.buildSegments(vertices, true);
                        ArrayList screenPoints = ColorUtils.screenPoints(vertices, centerX, centerY, scale);
                        long boundary = colorTheme.boundary;
                        boolean inverted;
                        // Inversion is tested only when the segment straddles the visible edge. A
                        // shape fully on the front is filled normally.
                        if (anyBack) {
                            // The shape wraps around the back of the globe: probe a few points on the disc and
                            // compare whether the geographic and the projected outline agree on containing them.
                            Pair[] probes = {new Pair(zero, zero), new Pair(-0.5F, zero), new Pair(0.5F, zero), new Pair(zero, -0.5F), new Pair(zero, 0.5F), new Pair(-0.35F, -0.35F), new Pair(0.35F, -0.35F), new Pair(-0.35F, 0.35F), new Pair(0.35F, 0.35F)};
                            int agree = 0;
                            int disagree = 0;
                            // The nine probes are the disc centre, four points at half radius on
                            // the axes, and four at 0.35 on the diagonals. A probe whose inverse
                            // projection is null counts for neither side.
                            for (int probeIndex = 0; probeIndex < 9; probeIndex++) {
                                Pair probe = probes[probeIndex];
                                float probeX = ((Number) probe.getFirst()).floatValue();
                                float probeY = ((Number) probe.getSecond()).floatValue();
                                Pair geo = Projection.projectPair(probeX, probeY, centerLat, centerLon);
                                if (geo != null) {
                                    double probeLat = ((Number) geo.getFirst()).doubleValue();
                                    double probeLon = ((Number) geo.getSecond()).doubleValue();
                                    float[] lonLat = segment.lonLat;
                                    boolean geoInside = false;
                                    // Even-odd ray cast in geographic space. The first value of
                                    // each lonLat pair is compared to the probe's latitude, and
                                    // the second is taken relative to the probe's longitude.
                                    if (count >= 3) {
                                        int prev = last;
                                        for (int index = 0; index < count; index++) {
                                            int base = index * 2;
                                            double pointLat = lonLat[base];
                                            // Wraps the relative angle into -180..180. For
                                            // example, a point at 170 with the probe at -170 gives
                                            // 340, which becomes -20, so edges crossing the
                                            // antimeridian still test correctly.
                                            double pointLon = (lonLat[base + 1] - probeLon) % 360.0;
                                            if (pointLon > 180.0) {
                                                pointLon -= 360.0;
                                            }
                                            if (pointLon < -180.0) {
                                                pointLon += 360.0;
                                            }
                                            int prevBase = prev * 2;
                                            double prevLat = lonLat[prevBase];
                                            double prevLon = (lonLat[prevBase + 1] - probeLon) % 360.0;
                                            if (prevLon > 180.0) {
                                                prevLon -= 360.0;
                                            }
                                            if (prevLon < -180.0) {
                                                prevLon += 360.0;
                                            }
                                            // An edge counts when it straddles the probe's first
                                            // coordinate and crosses it on the positive side of
                                            // the relative second coordinate, which acts as a
                                            // one-directional ray.
                                            if ((pointLat > probeLat) != (prevLat > probeLat)
                                                    && 0.0 < (probeLat - pointLat) * (prevLon - pointLon) / (prevLat - pointLat) + pointLon) {
                                                geoInside = !geoInside;
                                            }
                                            prev = index;
                                        }
                                    }
                                    float probeScreenX = probeX * scale + centerX;
                                    float probeScreenY = probeY * scale + centerY;
                                    boolean screenInside = false;
                                    // The same even-odd test in screen pixels, against the
                                    // projected outline, casting a ray toward larger x from the
                                    // probe's pixel position.
                                    if (screenPoints.size() >= 3) {
                                        Pair previous = (Pair) CollectionsKt.last(screenPoints);
                                        int size = screenPoints.size();
                                        for (int index = 0; index < size; index++) {
                                            Pair current = (Pair) screenPoints.get(index);
                                            Number currentY = (Number) current.getSecond();
                                            Number currentX = (Number) current.getFirst();
                                            if ((currentY.floatValue() > probeScreenY) != (((Number) previous.getSecond()).floatValue() > probeScreenY)) {
                                                float dx = ((Number) previous.getFirst()).floatValue() - currentX.floatValue();
                                                float offsetX = (probeScreenY - currentY.floatValue()) * dx
                                                        / (((Number) previous.getSecond()).floatValue() - currentY.floatValue());
                                                if (probeScreenX < currentX.floatValue() + offsetX) {
                                                    screenInside = !screenInside;
                                                }
                                            }
                                            previous = current;
                                        }
                                    }
                                    // Exactly one of these two counters rises for each probe that
                                    // projected: disagree when the two tests differ, agree when
                                    // they match.
                                    if (screenInside != geoInside) {
                                        disagree++;
                                    }
                                    if (!screenInside != geoInside) {
                                        agree++;
                                    }
                                }
                            }
                            // The fill is inverted only when disagreements strictly outnumber
                            // agreements, so a tie, or no usable probe at all, keeps the normal
                            // fill.
                            inverted = agree < disagree;
                        } else {
                            inverted = false;
                        }
                        // The fill colour is colorTheme.boundary. When inverted is true, fillArea
                        // receives the already-built screenPoints along with the flag.
                        ColorUtils.fillArea(drawScope, vertices, centerX, centerY, scale, boundary, viewport, inverted, screenPoints);
                    }
                }
            }
            if (segmentOutline != null) {
                outlines.add(segmentOutline);
            }
        }
        // Outlines are stroked only after every segment is filled, so no later fill can cover an
        // earlier segment's outline.
        Iterator outlineIterator = outlines.iterator();
        while (outlineIterator.hasNext()) {
            ColorUtils.strokePath(drawScope, (List) outlineIterator.next(), centerX, centerY, scale, colorTheme.minorRoad, 1.4F, viewport);
        }
        // These shapes are drawn as open polylines (buildSegments with false), without fills or
        // the inversion test, and need only two points.
        if (renderOptions.secondary) {
            for (Segment segment : (List<Segment>) this.fillSegments) {
                int count = segment.count;
                if (count >= 2) {
                    float[] coords = this.fillCoords;
                    if (count * 3 <= coords.length) {
                        ArrayList vertices = new ArrayList<>(count);
                        boolean anyFront = false;
                        for (int index = 0; index < count; index++) {
                            int offset = index * 3;
                            bounds.copyFrom(segment.vectors, index * 4, coords, offset);
                            float depth = coords[offset + 2];
                            vertices.add(new Vertex(coords[offset], coords[offset + 1], depth > 0.005F));
                            if (depth >= 0.0F) {
                                anyFront = true;
                            }
                        }
                        if (anyFront) {
                            // As with segments, a polyline with no point at depth zero or above is
                            // skipped.
                            ColorUtils.strokePath(drawScope, ColorUtils.buildSegments(vertices, false), centerX, centerY, scale, colorTheme.majorRoad, 1.2F, viewport);
                        }
                    }
                }
            }
        }
        // The sphere and rim gradients are painted after land and roads, over a radius one pixel
        // larger than the disc, so they overlay everything drawn so far.
        Pair[] rimStops = new Pair[3];
        Pair[] sphereStops = new Pair[4];
        long baseColor = Color2.primary;
        sphereStops[0] = new Pair(zero, new Color2(baseColor));
        sphereStops[1] = new Pair(0.62F, new Color2(baseColor));
        long accentColor = Color2.accent;
        sphereStops[2] = new Pair(0.88F, new Color2(Color2.withAlpha(0.34F, accentColor)));
        sphereStops[3] = new Pair(one, new Color2(Color2.withAlpha(0.72F, accentColor)));
        // The sphere gradient is centred up-left by 0.25 and 0.3 of scale with radius 1.35 times
        // scale. It stays the flat primary colour until 0.62, then brings in the accent colour at
        // 34% and then 72% alpha.
        long sphereX = Float.floatToRawIntBits(centerX - scale * 0.25F);
        float rimRadius = scale + 1.0F;
        drawScope.drawFill(GradientFactory.createGradient(sphereStops,
                Float.floatToRawIntBits(centerY - scale * 0.3F) & 0xffffffffL | sphereX << 32, 1.35F * scale, 8), rimRadius, center);
        rimStops[0] = new Pair(zero, new Color2(baseColor));
        rimStops[1] = new Pair(0.55F, new Color2(baseColor));
        rimStops[2] = new Pair(one, new Color2(Color2.withAlpha(0.42F, accentColor)));
        float rimOffset = scale * 0.7F;
        // The rim gradient runs from 0.7 of scale up-left of the centre to a point 0.75 and 0.8 of
        // scale down-right of it.
        long rimStart = (long) Float.floatToRawIntBits(centerX - rimOffset) << 32 | Float.floatToRawIntBits(centerY - rimOffset) & 0xffffffffL;
        long rimEnd = (long) Float.floatToRawIntBits(scale * 0.75F + centerX) << 32
                | Float.floatToRawIntBits(0.8F * scale + centerY) & 0xffffffffL;
        ArrayList rimColors = new ArrayList<>(3);
        for (int index = 0; index < 3; index++) {
            rimColors.add((Color2) rimStops[index].getSecond());
        }
        ArrayList rimPositions = new ArrayList<>(3);
        for (int index = 0; index < 3; index++) {
            rimPositions.add(Float.valueOf(((Number) rimStops[index].getFirst()).floatValue()));
        }
        // ColorStops takes colours and positions as separate parallel lists, which is why the
        // pairs are split apart just above.
        drawScope.drawFill(new ColorStops(rimColors, rimPositions, rimStart, rimEnd), rimRadius, center);
        Paint fillPaint = this.fillPaint;
        Paint strokePaint = this.strokePaint;
        Typeface typeface = this.typeface;
        float textSize = this.textSize;
        Integer maxRank = renderOptions.maxRank;
        // A negative maxRank (the -1 preset) disables markers and point labels entirely. A null
        // maxRank leaves the rank limit to elevation.
        if (maxRank == null || maxRank.intValue() >= 0) {
            float markerScale = this.metrics.scale();
            List labels = this.labels;
            if (!labels.isEmpty()) {
                float[] projected = new float[3];
                float elevation = chartState.elevation.get();
                int rankLimit = 3;
                // With no preset limit: elevation below 2 gives 1, below 8 gives 3, below 40 gives
                // 4, and anything else (including NaN) gives 10. For example, an elevation of 12
                // allows ranks up to 4.
                if (maxRank != null) {
                    rankLimit = maxRank;
                } else if (elevation < 2.0F) {
                    rankLimit = 1;
                } else if (!(elevation < 8.0F)) {
                    rankLimit = elevation < 40.0F ? 4 : 10;
                }
                // Text is drawn through a platform Canvas wrapping the surface's native canvas,
                // using the mutable paints rather than DrawScope calls.
                Canvas canvas = CanvasFactory.create(drawScope.surface().nativeCanvas());
                for (Label label : (List<Label>) labels) {
                    String text = label.text;
                    if (label.rank <= rankLimit) {
                        bounds.copyFrom(label.position, 0, projected, 0);
                        float depth = projected[2];
                        // Labels whose depth is below 0.03 are treated as behind the globe or too
                        // close to its edge.
                        if (!(depth < 0.03F)) {
                            float x = projected[0] * scale + centerX;
                            float y = projected[1] * scale + centerY;
                            // Keeps only points within 50 pixels of the surface bounds, so markers
                            // near an edge are still drawn partly.
                            if (!(x < -50.0F) && !(x > Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)) + 50.0F)
                                    && !(y < -50.0F) && !(y > Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL)) + 50.0F)) {
                                // Depth doubles as opacity, clamped to 0.25..1. For example, a
                                // depth of 0.5 gives alpha 0.5, which later becomes text alpha 100
                                // and halo alpha 70.
                                float alpha = RangesKt.coerceIn(depth, 0.25F, 1.0F);
                                boolean primary = label.primary;
                                boolean highlighted = primary || label.secondary;
                                float markerRadius = (highlighted ? 2.6F : 1.8F) * markerScale;
                                // Primary labels use the road colour at full alpha times depth.
                                // Other labels use the label colour at 85% of that.
                                long markerColor = primary ? Color2.withAlpha(alpha, roadColor) : Color2.withAlpha(0.85F * alpha, labelColor);
                                DrawScope.drawMarker(drawScope, markerColor, markerRadius,
                                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, null, 120);
                                // Text appears only from elevation 6 upward, or from 2.5 upward
                                // for primary or secondary labels, and never when the preset hides
                                // labels.
                                if (renderOptions.showLabels && (elevation >= 6.0F || highlighted && elevation >= 2.5F)) {
                                    fillPaint.setTextSize(textSize);
                                    fillPaint.setTypeface(typeface);
                                    Paint.Align align = Paint.Align.LEFT;
                                    fillPaint.setTextAlign(align);
                                    fillPaint.setColor(Color.argb((int) (200.0F * alpha), (int) (Color2.red(labelColor) * 255.0F), (int) (Color2.green(labelColor) * 255.0F), (int) (Color2.blue(labelColor) * 255.0F)));
                                    strokePaint.setTextSize(textSize);
                                    strokePaint.setTypeface(typeface);
                                    strokePaint.setTextAlign(align);
                                    strokePaint.setStrokeWidth(0.16F * textSize);
                                    strokePaint.setColor(Color.argb((int) (140.0F * alpha), (int) (Color2.red(haloColor) * 255.0F), (int) (Color2.green(haloColor) * 255.0F), (int) (Color2.blue(haloColor) * 255.0F)));
                                    // Text starts three marker-scale units to the right of the
                                    // marker's edge.
                                    float textX = 3.0F * markerScale + (x + markerRadius);
                                    float descent = fillPaint.descent();
                                    // Because ascent is negative, subtracting half of ascent plus
                                    // descent moves the baseline so the text is centred vertically
                                    // on y.
                                    float baseline = y - (fillPaint.ascent() + descent) / 2.0F;
                                    // The stroke paint is drawn first, so the halo sits under the
                                    // fill text.
                                    canvas.drawText(text, textX, baseline, strokePaint);
                                    canvas.drawText(text, textX, baseline, fillPaint);
                                }
                            }
                        }
                    }
                }
                // Left alignment was set only for point labels. Both paints end this block
                // centred, and the name pass below never sets alignment itself.
                Paint.Align align = Paint.Align.CENTER;
                fillPaint.setTextAlign(align);
                strokePaint.setTextAlign(align);
            }
        }
        // Region outlines and names are drawn only for presets with showNames, and only when a
        // title exists.
        if (renderOptions.showNames && chartState.title().length() > 0) {
            String[] titles = new String[1];
            String title = chartState.title();
            titles[0] = title;
            // The LinkedHashSet keeps the title first and drops any related name equal to it or
            // repeated.
            LinkedHashSet names = new LinkedHashSet<>(setCapacity);
            ArraysKt.toCollection(titles, names);
            boolean includeExtra = renderOptions.includeExtra;
            if (includeExtra) {
                names.addAll((Collection) PlaceLookup.relatedNames(title));
            }
            Iterator nameIterator = names.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                boolean isTitle = name.equals(title);
                Extent extent = PlaceLookup.extent(name);
                double south = extent.south;
                double north = extent.north;
                double west = extent.west;
                double east = extent.east;
                double width = east - west;
                double height = north - south;
                // Roughly one step per 1.5 degrees of extent width, clamped to 4..48. For example,
                // a width of 30 gives 20 steps, while a width of 3 gives ceil(2) = 2, raised to 4.
                int steps = RangesKt.coerceIn((int) Math.ceil(width / 1.5), 4, 48);
                ArrayList border = new ArrayList<>(steps * 4 + 4);
                // The border is walked once around the box. The east edge goes south to north with
                // steps+1 points, the north edge east to west and the west edge north to south
                // with steps points each, and the south edge west to east with steps-1 interior
                // points. This makes 4*steps points with no corner repeated.
                if (steps >= 0) {
                    int step = 0;
                    while (true) {
                        double t = (double) step / steps;
                        // addGridPoint takes longitude before latitude and appends a Triple of
                        // projected x, y and a visibility flag, as read back below.
                        ColorUtils.addGridPoint(centerLon, centerLat, border, extent.east, t * height + south);
                        if (step == steps) {
                            break;
                        }
                        step++;
                    }
                }
                if (1 <= steps) {
                    int step = 1;
                    while (true) {
                        double lon = east - (double) step / steps * width;
                        ColorUtils.addGridPoint(centerLon, centerLat, border, lon, extent.north);
                        if (step == steps) {
                            break;
                        }
                        step++;
                    }
                }
                if (1 <= steps) {
                    int step = 1;
                    while (true) {
                        double t = (double) step / steps;
                        ColorUtils.addGridPoint(centerLon, centerLat, border, extent.west, north - t * height);
                        if (step == steps) {
                            break;
                        }
                        step++;
                    }
                }
                for (int step = 1; step < steps; step++) {
                    ColorUtils.addGridPoint(centerLon, centerLat, border, (double) step / steps * width + west, extent.south);
                }
                if (!border.isEmpty()) {
                    // Skip regions with no visible border point
                    boolean anyVisible = false;
                    for (Object point : border) {
                        if ((Boolean) ((Triple) point).getThird()) {
                            anyVisible = true;
                            break;
                        }
                    }
                    if (!anyVisible) {
                        continue;
                    }
                    // The Triple entries are converted to Vertex objects so the same outline and
                    // fill helpers used for segments can draw the region.
                    ArrayList vertices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(border, 10));
                    for (Object point : border) {
                        Triple triple = (Triple) point;
                        float x = ((Number) triple.getFirst()).floatValue();
                        float y = ((Number) triple.getSecond()).floatValue();
                        boolean visible = (Boolean) triple.getThird();
                        vertices.add(new Vertex(x, y, visible));
                    }
                    List regionOutline = ColorUtils.buildSegments(vertices, true);
                    // The title region gets a translucent road-colour fill, then a wide faint
                    // stroke under a narrower opaque one. Other regions get a faint fill and a
                    // thin stroke in the subtle colour.
                    if (isTitle) {
                        ColorUtils.fillArea(drawScope, vertices, centerX, centerY, scale, Color2.withAlpha(0.2F, roadColor), viewport, false, null);
                        ColorUtils.strokePath(drawScope, regionOutline, centerX, centerY, scale, Color2.withAlpha(0.35F, roadColor), 7.0F, viewport);
                        ColorUtils.strokePath(drawScope, regionOutline, centerX, centerY, scale, colorTheme.roadColor, 3.2F, viewport);
                    } else {
                        ColorUtils.fillArea(drawScope, vertices, centerX, centerY, scale, Color2.withAlpha(0.05F, colorTheme.subtle), viewport, false, null);
                        ColorUtils.strokePath(drawScope, regionOutline, centerX, centerY, scale, colorTheme.subtle, 1.6F, viewport);
                    }
                }
            }
            // The name set is rebuilt from chartState for the label pass, so names are drawn after
            // every region fill and outline, on top of them.
            String[] labelTitles = new String[1];
            String currentTitle = chartState.title();
            labelTitles[0] = currentTitle;
            LinkedHashSet labelNames = new LinkedHashSet<>(setCapacity);
            ArraysKt.toCollection(labelTitles, labelNames);
            if (includeExtra) {
                labelNames.addAll((Collection) PlaceLookup.relatedNames(currentTitle));
            }
            Canvas canvas = CanvasFactory.create(drawScope.surface().nativeCanvas());
            Iterator labelIterator = labelNames.iterator();
            while (labelIterator.hasNext()) {
                String name = (String) labelIterator.next();
                boolean isTitle = name.equals(currentTitle);
                Pair position = PlaceLookup.position(name);
                GeoPoint point = Projection.project(((Number) position.getFirst()).doubleValue(), ((Number) position.getSecond()).doubleValue(), centerLat, centerLon);
                // As in the grid loops, this rejects a negative or NaN visibility. The test below
                // additionally hides names whose visibility is under 0.08.
                if (!(point.visibility >= 0.0F)) {
                    point = null;
                }
                if (point == null) {
                    continue;
                }
                float visibility = point.visibility;
                if (!(visibility < 0.08F)) {
                    float x = point.x * scale + centerX;
                    float y = point.y * scale + centerY;
                    fillPaint.setTextSize(isTitle ? this.boldTextSize : textSize);
                    Typeface face;
                    // Only the title uses the bold typeface, and it falls back to the regular
                    // typeface when boldTypeface is null.
                    if (!isTitle || (face = this.boldTypeface) == null) {
                        face = typeface;
                    }
                    fillPaint.setTypeface(face);
                    int color;
                    // The title is drawn in fully opaque road colour. Other names scale alpha with
                    // visibility clamped to 0.4..1, so visibility 0.2 gives alpha 64 and full
                    // visibility gives 160.
                    if (isTitle) {
                        color = Color.argb(255, (int) (Color2.red(roadColor) * 255.0F), (int) (Color2.green(roadColor) * 255.0F),
                                (int) (Color2.blue(roadColor) * 255.0F));
                    } else {
                        color = Color.argb((int) (RangesKt.coerceIn(visibility, 0.4F, 1.0F) * 160.0F), (int) (Color2.red(labelColor) * 255.0F),
                                (int) (Color2.green(labelColor) * 255.0F), (int) (Color2.blue(labelColor) * 255.0F));
                    }
                    fillPaint.setColor(color);
                    float descent = fillPaint.descent();
                    float baseline = y - (fillPaint.ascent() + descent) / 2.0F;
                    // The halo copies the fill's size and typeface, with a stroke width of 18% of
                    // the text size, and is drawn before the fill text.
                    strokePaint.setTextSize(fillPaint.getTextSize());
                    strokePaint.setTypeface(fillPaint.getTypeface());
                    strokePaint.setStrokeWidth(fillPaint.getTextSize() * 0.18F);
                    strokePaint.setColor(Color.argb(isTitle ? 200 : 120, (int) (Color2.red(haloColor) * 255.0F), (int) (Color2.green(haloColor) * 255.0F),
                            (int) (Color2.blue(haloColor) * 255.0F)));
                    canvas.drawText(name, x, baseline, strokePaint);
                    canvas.drawText(name, x, baseline, fillPaint);
                }
            }
        }
        // Every drawing path ends here with Unit.INSTANCE. Only the unexpected-ordinal branch
        // returns null.
        return Unit.INSTANCE;
    }
}
