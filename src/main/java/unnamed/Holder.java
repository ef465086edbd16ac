package unnamed;

/** Kotlin's Ref.ObjectRef: a value a lambda shares with the code around it. */
public final class Holder {
    public Object value;
}
