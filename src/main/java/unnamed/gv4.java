package unnamed;

/** The type Gson's optional java.sql support (w82) is made as by reflection. */
public interface gv4 {
}
