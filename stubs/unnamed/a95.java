package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Stands in for a library registry under its short name: d holds its entries by key. */
public class a95 {
    public final ConcurrentHashMap d = new ConcurrentHashMap();
}
