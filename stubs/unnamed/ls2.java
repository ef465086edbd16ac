package unnamed;

/** Stands in for Compose's MeasureScope of a layout node under its short name. */
public class ls2 implements t72 {
    public boolean lookingAhead;

    @Override
    public boolean v() {
        return lookingAhead;
    }
}
