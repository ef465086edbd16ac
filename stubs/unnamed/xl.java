package unnamed;

/** Stands in for the sheet's completion handler: kind 3 calls onDismiss. */
public final class xl implements vo1 {
    public final to1 onDismiss;
    public final int kind;

    public xl(to1 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        return onDismiss.invoke();
    }
}
