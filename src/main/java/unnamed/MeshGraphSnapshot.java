package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The mesh as the graph draws it: nodes by peer id, the links peers reported, and paths with their strength. */
public final class MeshGraphSnapshot {
    public final LinkedHashMap nodes = new LinkedHashMap();
    public final ArrayList edges = new ArrayList();
    public final ArrayList paths = new ArrayList();
}
