/*
 * a holds Gson's java.sql Date and Timestamp factories when SqlTypesSupport finds java.sql, and an
 * empty immutable list otherwise, so callers can add all of a unconditionally.
 */
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Gson's java.sql Date and Timestamp factories, when java.sql is there. */
public final class oc4 {
    public static final List a = SqlTypesSupport.SUPPORTS_SQL_TYPES
            ? Arrays.asList(SqlTypesSupport.DATE_FACTORY, SqlTypesSupport.TIMESTAMP_FACTORY) : Collections.EMPTY_LIST;
}
