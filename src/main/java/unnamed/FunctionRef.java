package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference (kotlin.jvm.internal.FunctionReferenceImpl) under the name ChatUiHelpers casts to. */
public abstract class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
