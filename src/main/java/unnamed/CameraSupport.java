/*
 * Static helpers decide whether a failed camera open may be retried, and sort a chosen output size
 * into a surface size class. Instances act as fixed-value or do-nothing implementations of several
 * callback interfaces. shouldRetry first bounds the elapsed time by a limit chosen through
 * isActiveResume and an optional timeout, then decides per error code from the attempt count, SDK
 * level and strict flag. chooseResolution maps the format to a surface kind and the size to a
 * class, then builds the spec through createSpec. The kind field only changes what toString
 * returns.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.util.Size;

import java.util.LinkedHashMap;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.CharsKt;

public class CameraSupport implements ChainConfigurer, FlowStrategy, EventHandler, RetryPolicy, ScrollCallbacks, StepHandlerFactory {
    /**
     * Kinds 4, 6 and 16 each have their own toString text; any other value falls back to Object's.
     */
    public final int kind;

    public CameraSupport(final int kind) {
        this.kind = kind;
    }

    public CameraSupport(final CameraHost host) {
        kind = 11;
    }

    public CameraSupport(CameraRegistry registry, int value) {
        kind = 18;
    }

    public static final CameraSupport DEFAULT = new CameraSupport(19);

    public static SurfaceSpec createSpec(SurfaceKind cid, SurfaceSize res, UseCaseKind flag) {
        return new SurfaceSpec(cid, res, flag);
    }


    public static CameraSupport instance;

    public static SurfaceSpec createDefaultSpec(SurfaceKind cid, SurfaceSize res) {
        return createSpec(cid, res, SurfaceSpec.DEFAULT_USE_CASE);
    }

    /**
     * Returns the shared DefaultFeature for Feature and a new Options(0) for Options while
     * OptionGuard is unlocked. It returns null for a locked guard or any other key.
     */
    public static Object createInstanceFor(Class key) {
        if (key.equals(Feature.class)) {
            return key.cast(DefaultFeature.INSTANCE);
        }
        if (key.equals(Options.class)) {
            if (!OptionGuard.INSTANCE.locked.get()) return key.cast(new Options(0));
            else{
                return null;
            }
        }
        return null;
    }


    /**
     * True only when flag is set, the SDK level is 29 to 32, and the error code is 1, 2 or 6.
     */
    public static boolean isActiveResume(final int errorCode, final boolean flag) {
        if (flag) {
            final int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29 && sdk < 33) {
                if (errorCode == 1 || errorCode == 2 || errorCode == 6) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shouldRetry(int errorCode, int attempts, long ms, boolean strict, boolean resumeEnabled, DurationValue timeout){
        boolean withinTimeout = false;

        boolean activeResume = false;
        activeResume = isActiveResume(errorCode, resumeEnabled);
        final String s = "CXCP";
        if (activeResume) {
            Log.d(s, "shouldRetry: Active resume mode is activated");
        }
        // The limit is 10·10^9 raw duration units by default and 30·60·10^9, 180 times larger, in
        // active-resume mode. A non-null timeout may then replace it.
        long limit = 10L * 1000L * 1000L * 1000L;
        if (activeResume) {
            limit = 30L * 60L * 1000L * 1000L * 1000L;
        }
        // A given timeout only replaces the default when it is not shorter.
        if (timeout != null) {
            final long custom = timeout.rawValue;
            if (DurationValue.compare(limit, custom) != -1) {
                limit = custom;
            }
        }
        if (DurationValue.compare(ms, limit) <= 0) {
            withinTimeout = true;
        }

        // Past the limit nothing is retried, whatever the error code.
        if (!withinTimeout) {
            return false;
        }
        // Codes 2 and 4 to 7 always retry, and 0, 8 and 11 retry only on the first attempt. Code 1
        // always retries from SDK 29 and before that only on the first attempt; code 3 retries
        // when not strict or on the first attempt. Code 10 never retries, and any other code, 9
        // included, is logged and refused. Example: code 3 with attempts 2 and strict true breaks
        // out and returns false.
        switch (errorCode) {
            case 0:
                if (attempts <= 1) return true;
                else {
                    return false;
                }
            case 1:
                if (Build.VERSION.SDK_INT >= 29 || attempts <= 1) {
                    return true;
                }
                break;
            case 2:
                return true;
            case 3:
                if (!strict || attempts <= 1) return true;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                return true;
            case 8:
                if (attempts <= 1) return true;
                break;
            case 10:
                return false;
            case 11:
                if (attempts <= 1) return true;
                break;
            default:
                Log.e(s, "Unexpected CameraError: " + CameraFailures.DEFAULT);
                return false;
        }
    return false;
    }


    public static SurfaceSpec chooseResolution(final int cid, final Size bestSize, final SizeLimits ex, final int mode, final ConfigSource source, final UseCaseKind useCase) {
        final LinkedHashMap maximumSizes = ex.maximumSizes;
        // cid is the format key into the surface-kind table and every per-format size map; a
        // format missing from KINDS_BY_FORMAT counts as PRIV.
        SurfaceKind surfaceKind = SurfaceSpec.KINDS_BY_FORMAT.get(cid);
        if (surfaceKind == null) {
            surfaceKind = SurfaceKind.PRIV;
        }
        SurfaceSize sizeClass = SurfaceSize.NOT_SUPPORT;
        // Sizes are compared by pixel area, except in the feature-combination branch, which needs
        // an exact match.
        final int area = bestSize.getWidth() * bestSize.getHeight();
        // Mode 1 knows only the 720p and 1440p classes for this format, so a larger area stays
        // NOT_SUPPORT.
        if (mode == 1) {
            if (area <= SizeMath.area((Size) ex.s720pSizes.get(cid))) {
                sizeClass = SurfaceSize.S720P_16_9;
            } else if (area <= SizeMath.area((Size) ex.s1440pSizes.get(cid))) {
                sizeClass = SurfaceSize.S1440P_4_3;
            }
        } else if (source == ConfigSource.FEATURE_COMBINATION_TABLE) {
            // Only exact matches count here.
            final Size maximumSize = (Size) maximumSizes.get(cid);
            for (SurfaceSize candidate : SurfaceSpec.FIXED_SIZES) {
                if (bestSize.equals(candidate.size)) {
                    sizeClass = candidate;
                    break;
                }
            }
            if (sizeClass == SurfaceSize.NOT_SUPPORT && bestSize.equals(maximumSize)) {
                sizeClass = SurfaceSize.MAXIMUM;
            }
        } else {
            // Tiers are tried smallest first, so the first bound the area fits decides. Example:
            // 1280×720 against a 640×480 VGA bound and a 1920×1080 preview bound becomes PREVIEW.
            final Size vgaSize = ex.vgaSize;
            if (area <= vgaSize.getWidth() * vgaSize.getHeight()) {
                sizeClass = SurfaceSize.VGA;
            } else {
                final Size previewSize = ex.previewSize;
                if (area <= previewSize.getWidth() * previewSize.getHeight()) {
                    sizeClass = SurfaceSize.PREVIEW;
                } else {
                    final Size recordSize = ex.recordSize;
                    if (area <= recordSize.getWidth() * recordSize.getHeight()) {
                        sizeClass = SurfaceSize.RECORD;
                    } else {
                        final Size maximumSize = (Size) maximumSizes.get(cid);
                        final Size ultraMaximumSize = (Size) ex.ultraMaximumSizes.get(cid);
                        // MAXIMUM is taken when no maximum is known or the area fits it, but never
                        // in mode 2, which goes on to the ultra-maximum check. Beyond both bounds
                        // the class stays NOT_SUPPORT.
                        if ((maximumSize == null || area <= maximumSize.getWidth() * maximumSize.getHeight()) && mode != 2) {
                            sizeClass = SurfaceSize.MAXIMUM;
                        } else if (ultraMaximumSize != null
                                && area <= ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) {
                            sizeClass = SurfaceSize.ULTRA_MAXIMUM;
                        }
                    }
                }
            }
        }
        return createSpec(surfaceKind, sizeClass, useCase);
    }

    @Override
    public void configure(final Chain chain){
    }

    @Override
    public void handleEvent(Object value){
        final EventData event = (EventData) value;

    }
    /**
     * These fixed values are returned for every instance, whatever its kind.
     */
    @Override
    public int getDelayMillis(){
        return 500;
    }
    @Override
    public int getRetryDelay(){
        return 400;
    }
    @Override
    public double getThreshold(){
        return 0.01;
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {

    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {

    }

    public boolean isSupported(CharSequence value) {
        return false;
    }

    /**
     * Each call returns a fresh DefaultStepHandler.
     */
    @Override
    public StepHandler createHandler(Step step) {

        return new DefaultStepHandler();
    }

    @Override
    public String toString() {
        // Kinds 4 and 16 print this object's hashCode in hexadecimal followed by a class name in
        // angle brackets; they differ only in that class.
        switch (kind) {
            case 4: {
                final int hashCode = this.hashCode();
                CharsKt.checkRadix(16);
                final String paramClass = Integer.toString(hashCode, 16);
                return ComposeSetter.concat("CreationExtras.Key@", paramClass, "<", JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getKotlinClass(ExtrasOwner.class)).getName(), ">");
            }
            case 6: {
                return "SharingStarted.Eagerly";
            }
            case 16: {
                final int hashCode = this.hashCode();
                CharsKt.checkRadix(16);
                final String paramClass = Integer.toString(hashCode, 16);
                return ComposeSetter.concat("CreationExtras.Key@", paramClass, "<", JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getKotlinClass(String.class)).getName(), ">");
            }
            default: {
                return super.toString();
            }
        }
    }
}
