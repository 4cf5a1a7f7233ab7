/*
 * Resumes StepProcessor.process: it saves the result, sets the label's sign bit and calls process
 * with this continuation. The processor field is a further mutable slot beside the final owner.
 */
package app.coroutine.state;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StepProcessor processor;

    public Object result;

    public int label;

    public final StepProcessor owner;

    public ProcessContinuation(StepProcessor owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
