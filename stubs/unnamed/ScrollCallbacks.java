package unnamed;

/** Stands in for AndroidX's scroll feedback callbacks: progress and limit reached. */
public interface ScrollCallbacks {
    void onScrollProgress(int x, int y, int dx, int dy);

    void onScrollLimit(int x, int y, int axis, boolean start);
}
