package unnamed;

import java.util.ArrayList;

/** Stand-in for a library's listener list: a plain list of observers. */
public final class ObserverList extends ArrayList<Object> {
}
