package unnamed;

/** Stands in for onSizeChanged's callback. */
public interface OnSizeChangedLambda {
    void onSizeChanged(long size);
}
