package unnamed;

/** Stands in for the scroll state a scroll lambda is given: a() runs its step. */
public class ce2 {
    public int steps;

    public void a() {
        steps++;
    }
}
