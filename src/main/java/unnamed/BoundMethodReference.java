/*
 * A function object that, called with a string, sets that nickname on the receiver cast to
 * GeohashViewModel and returns Unit. The owner, name and signature given to the superclass serve
 * the reference's description and equality, while invoke calls setNickname directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to GeohashViewModel::setNickname (kinds 28 and 29). */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nickname) {
        ((GeohashViewModel) receiver).setNickname((String) nickname);
        return kotlin.Unit.INSTANCE;
    }
}
