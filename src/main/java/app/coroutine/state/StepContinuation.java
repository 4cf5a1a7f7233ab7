/*
 * Resumes StepProcessor.step with a null first argument and this continuation, after recording the
 * result and flagging the label with Integer.MIN_VALUE.
 */
package app.coroutine.state;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final StepProcessor owner;

    public StepContinuation(StepProcessor owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}
