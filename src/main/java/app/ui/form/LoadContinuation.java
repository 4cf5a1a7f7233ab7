/*
 * Holds the resume state of InnerRecord.load. On resume, invokeSuspend saves the result, sets bit
 * 31 of labelState so it turns negative, then calls load again with itself as continuation.
 */
package app.ui.form;

/**
 * Continuation state for {@link InnerRecord#load}.
 */
public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InnerRecord presenter;
    public Object result;
    public int labelState;
    public final InnerRecord outer;

    public LoadContinuation(InnerRecord outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return InnerRecord.load(this.outer, this);
    }
}
