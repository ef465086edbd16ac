/*
 * Holds the state of one suspended call into lz1.R0 and re-enters R0 when it resumes.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {

    public final lz1 owner;
    public fz1 delegate;
    public Object result;
    public int label;

    public SuspendContinuation(lz1 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the low 31 bits, so a label of 1 becomes -2147483647.
        this.label = label | Integer.MIN_VALUE;
        return owner.R0(this);
    }
}
