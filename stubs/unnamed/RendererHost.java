package unnamed;

/** Stands in for the layout owner of a ruler scope: its observer. */
public final class RendererHost {
    public final ChangeObserver observer;

    public RendererHost(ChangeObserver observer) {
        this.observer = observer;
    }
}
