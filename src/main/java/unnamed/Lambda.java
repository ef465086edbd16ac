package unnamed;

/** The base of compiled Kotlin lambdas: kotlin.jvm.internal.Lambda with its arity. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
