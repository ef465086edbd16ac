package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list under a short name. */
public final class pc1 {
    public static final List<Object> a = Collections.emptyList();
}
