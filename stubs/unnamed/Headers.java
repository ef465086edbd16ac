package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library's header list that FrameUtils scans. */
public class Headers {
    public final List<Header> headerList = new ArrayList<>();

    public Header get(int index) {
        return headerList.get(index);
    }
}
