/*
 * Adapts a shared value holder into a one-argument function whose behaviour is chosen by kind.
 * Each call reads source.getValue() fresh, so the result follows the holder's latest value. Kinds
 * 0, 2 and 3 return a z62 wrapping a long that packs two 32-bit halves. Kind 1 draws through the
 * given draw scope, and any other kind passes the value on as a float.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class DispatchInvoker implements Function1<Object, Object> {

    public final fd4 source;
    public final int kind;

    public DispatchInvoker(fd4 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg1) {
        long packedScale;
        switch (kind) {
            case 0: {
                f41 density = (f41) arg1;
                density.getClass();
                // The converted value lands in the upper 32 bits and the lower half is zero. For
                // example 5 becomes 0x5_00000000.
                packedScale = (long) density.Y(((j71) source.getValue()).a) << 32;
                return new z62(packedScale);
            }
            case 1: {
                i91 drawScope = (i91) arg1;
                long paintColor = ((an0) source.getValue()).a;
                // Nothing is drawn when the colour equals an0.h. Otherwise i91.i0 is called with
                // this colour and the fixed remaining arguments.
                if (paintColor != an0.h) {
                    i91.i0(drawScope, paintColor, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                f41 density = (f41) arg1;
                density.getClass();
                // Unpacks two floats from the upper and lower halves of the stored long and rounds
                // each one. For example 2.6f and 1.4f give 3 and 1, which repack as (3 << 32) | 1.
                int offset = MathKt.roundToInt(Float.intBitsToFloat((int) (((f93) source.getValue()).a >> 32)));
                int scale = MathKt.roundToInt(Float.intBitsToFloat((int) (((f93) source.getValue()).a & 0xFFFFFFFFL)));
                // Masking the lower int stops a negative scale from sign-extending over the upper
                // half.
                packedScale = ((scale & 0xFFFFFFFFL) | ((long) offset << 32));
                return new z62(packedScale);
            }
            case 3: {
                f41 density = (f41) arg1;
                long fontSize = (long) density.Y(((j71) source.getValue()).a) << 32;
                return new z62(fontSize);
            }
            default: {
                zw3 layerScope = (zw3) arg1;
                // The holder's value must be a Number here, or the cast throws ClassCastException.
                layerScope.c(((Number) source.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
