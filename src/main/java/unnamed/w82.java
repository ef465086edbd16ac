/*
 * Static fields initialize in order, so a is made before j wraps SqlTypesSupport's java.sql.Time
 * factory in a cu4.
 */
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;

/** Gson's java.sql support under a short name: j is its java.sql.Time factory; oc4 holds the others. */
public final class w82 implements gv4 {
    public static final v82 a = new v82();
    public static final cu4 j = new cu4(SqlTypesSupport.TIME_FACTORY);
}
