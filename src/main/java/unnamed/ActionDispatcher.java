/*
 * Maps one input to one output, choosing its behaviour from the integer kind fixed at
 * construction. invoke casts its argument to the type that kind expects and then does one of three
 * things. It may hand the value to a shared singleton, it may build and return a new value (a
 * float, a boolean, a sequence, a hex string or a transition object), or it may only cast and
 * return Unit. No state is kept between calls, so one instance can be invoked any number of times.
 * Kinds without their own case, including negative ones, fall to the byte-formatting default.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alritix.android.nostr.PoWPreferenceManager;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionDispatcher implements Function1<Object, Object> {

    /**
     * Read on every invoke to pick the branch. It never changes after construction.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Cases that only cause a side effect return Unit.INSTANCE. The others return the value they
        // build.
        Object mesh = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Unboxing a null item throws NullPointerException, and an item that is not a
                // Boolean throws ClassCastException. The same holds for every unboxing case below.
                boolean isSelected = ((Boolean) item).booleanValue();
                PoWPreferenceManager.INSTANCE.setPowEnabled(isSelected);
                return mesh;
            }
            case 1: {
                float intensity = ((Float) item).floatValue();
                // The (int) cast truncates toward zero, so 3.9f stores 3 and -0.5f stores 0. A NaN
                // slider value becomes 0.
                PoWPreferenceManager.INSTANCE.setPowDifficulty((int) intensity);
                return mesh;
            }
            case 2: {
                v44 it = (v44) item;
                return mesh;
            }
            case 3: {
                v44 it = (v44) item;
                return mesh;
            }
            case 4: {
                float value = ((Float) item).floatValue();
                // Halves the incoming float, for example 5.0f becomes 2.5f, and returns it boxed.
                return Float.valueOf(value / 2.0f);
            }
            case 5: {
                ll3 it = (ll3) item;
                return Boolean.valueOf(true);
            }
            case 6: {
                int i = ((Integer) item).intValue();
                // The integer is unboxed, so a null still fails, but the result is NaN whatever
                // number arrives.
                return Float.NaN;
            }
            case 7:
                // Never casts or reads the item, so any argument, null included, yields TRUE.
                return Boolean.TRUE;
            case 8: {
                long it = ((Long) item).longValue();
                return mesh;
            }
            case 9: {
                tk visibleYears = (tk) item;
                visibleYears.getClass();
                // rtl is true only when c() is strictly greater than a() as ints. For example c=5
                // and a=3 give true, while equal values give false.
                boolean rtl = ((Number) visibleYears.c()).intValue() > ((Number) visibleYears.a()).intValue();
                ay0 bgColor = ua1.a;
                int column = 2;
                xt4 elementType = rb5.x0(180, column, bgColor);
                // The entering part joins a SlideOffset piece, built with 180 and column 2 and
                // bgColor, to an od1.d piece built with 180 and 6.
                td1 entering = od1.k(new SlideOffset(rtl, 0), elementType).a(od1.d(rb5.x0(180, 6, null), column));
                xt4 targetType = rb5.x0(180, column, bgColor);
                // Exiting uses SlideOffset mode 1 instead of 0, and its second piece uses 120
                // where the entering one uses 180.
                if1 exiting = od1.l(new SlideOffset(rtl, 1), targetType).a(od1.e(rb5.x0(120, 6, null), column));
                qu0 transform = new qu0(entering, exiting);
                // The same rtl flag steers both the SlideOffset pieces and wr3.j, so the two directions
                // always agree.
                transform.d = wr3.j(column, rtl);
                return transform;
            }
            case 10: {
                tk existing = (tk) item;
                existing.getClass();
                int durationMillis = 2;
                xt4 bgColor = rb5.x0(180, durationMillis, ua1.a);
                td1 entering = od1.d(bgColor, durationMillis);
                xt4 targetType = rb5.x0(120, 6, null);
                if1 exiting = od1.e(targetType, durationMillis);
                qu0 transform = new qu0(entering, exiting);
                // Unlike case 9, no SlideOffset is used and wr3.j always gets false, so the item
                // never affects direction. It is only null-checked by getClass.
                transform.d = wr3.j(durationMillis, false);
                return transform;
            }
            case 11: {
                zl x = (zl) item;
                // Returns false only for a cg3 instance. Any other zl gives true, and so does a
                // null item, because instanceof is false for null.
                return Boolean.valueOf(!(x instanceof cg3));
            }
            case 12: {
                List dropItem = (List) item;
                dropItem.getClass();
                // Skips the first element, so [a, b, c] gives a sequence over b and c. An empty or
                // one-element list gives an empty sequence.
                List capacity = CollectionsKt.drop(dropItem, 1);
                return CollectionsKt.asSequence(capacity);
            }
            case 13: {
                Object[] objArr = new Object[1];
                Byte b = (Byte) item;
                objArr[0] = b;
                b.byteValue();
                // %02x prints the byte as two lowercase hex digits with a leading zero, so 10
                // gives "0a". A negative Byte is formatted unsigned by adding 256, so -1 gives
                // "ff". Kinds 17 to 21, 23 and the default repeat this exact formatting.
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 14: {
                tp2 cacheScope = (tp2) item;
                // Shifting right by 32 keeps the upper half of the packed long, so
                // 0x00000064_00000032 yields 100. The lower half is not used.
                int height = (int) (cacheScope.a().P() >> 32);
                cacheScope.c(br2.c, height);
                float width = 0.0f;
                cacheScope.c(br2.b, width);
                return mesh;
            }
            case 15: {
                io4 it = (io4) item;
                return mesh;
            }
            case 16: {
                io4 it = (io4) item;
                return mesh;
            }
            case 17: {
                Object[] objArr = new Object[1];
                Byte b = (Byte) item;
                objArr[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 18: {
                Object[] objArr = new Object[1];
                Byte b = (Byte) item;
                objArr[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 19: {
                Object[] objArr = new Object[1];
                Byte b = (Byte) item;
                objArr[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 20: {
                Object[] objArr = new Object[1];
                Byte b = (Byte) item;
                objArr[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 21: {
                Object[] objArr = new Object[1];
                Byte b = (Byte) item;
                objArr[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 22: {
                String peerID = (String) item;
                peerID.getClass();
                String tag = "BluetoothMeshService";
                int length = 8;
                // Logs only what take returns for length 8, not the peerID itself.
                Log.d(tag, "BLE Noise session established with ".concat(StringsKt.take(peerID, length)));
                // A null MeshSessionCallbacks.instance skips the callback. Any exception the
                // callback throws is caught and dropped, so the case still returns Unit.
                try {
                    MeshSessionCallbacks provider = MeshSessionCallbacks.instance;
                    if (provider != null) {
                        provider.onSessionEstablished(peerID);
                    }
                } catch (Exception e) {
                }
                return mesh;
            }
            case 23: {
                Object[] objArr = new Object[1];
                Byte b = (Byte) item;
                objArr[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 24: {
                ce2 scroll = (ce2) item;
                // a() is called only for its effect, and its result is discarded.
                scroll.a();
                return mesh;
            }
            case 25: {
                nj3 placementScope = (nj3) item;
                return mesh;
            }
            case 26: {
                nj3 placementScope = (nj3) item;
                return mesh;
            }
            case 27: {
                ri3 localScope = (ri3) item;
                ka1 localContext = ee.b;
                localScope.getClass();
                // Looks up the value stored under ee.b in localScope. If it is not a Context, the
                // cast throws ClassCastException.
                Context contextValue = (Context) iv4.S(localScope, localContext);
                PackageManager pm = contextValue.getPackageManager();
                // Devices that report the leanback feature get u40.b. All others get r40.c, after
                // s40.a is touched.
                boolean result = pm.hasSystemFeature("android.software.leanback");
                Object selected;
                if (!result) {
                    s40.a.getClass();
                    selected = r40.c;
                } else {
                    selected = u40.b;
                }
                return selected;
            }
            case 28: {
                // Passes the item to t44.d with 0, then returns Unit like the other side-effect
                // cases.
                t44.d((v44) item, 0);
                return mesh;
            }
            default: {
                // Reached by every kind not listed above, including values above 28 and negative
                // ones.
                Object[] objArr = new Object[1];
                Byte b = (Byte) item;
                objArr[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
        }
    }
}
