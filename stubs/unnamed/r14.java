package unnamed;

/** Stands in for Compose foundation's ScrollScope under its short name: a scrolls by a delta and gives what it consumed. */
public interface r14 {
    float a(float delta);
}
