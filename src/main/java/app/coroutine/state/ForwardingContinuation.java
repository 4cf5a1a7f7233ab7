/*
 * Resumes StateRepository.forward: it stores the result, sets the label's highest bit and
 * re-enters forward with 0, null and this continuation.
 */
package app.coroutine.state;

public final class ForwardingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final StateRepository owner;

    public ForwardingContinuation(StateRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.forward(0, null, this);
    }
}
