package unnamed;

/** The holder read before Gson's optional java.sql support (w82) is made. */
public final class v82 {
}
