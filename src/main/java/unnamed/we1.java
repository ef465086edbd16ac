/*
 * c wraps Gson's default Excluder, which skips static and transient fields.
 */
package unnamed;

import com.google.gson.internal.Excluder;

/** Gson's Excluder under a short name; c is Excluder.DEFAULT. */
public final class we1 extends cu4 {
    public static final we1 c = new we1();

    we1() {
        super(Excluder.DEFAULT);
    }
}
