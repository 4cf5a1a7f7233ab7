/*
 * Holds the resume state of InnerRecord.fetch. On resume, invokeSuspend stores the incoming
 * result, sets bit 31 of labelState (which makes it negative) and calls fetch again with a null
 * key and itself.
 */
package app.ui.form;

/**
 * Continuation state for {@link InnerRecord#fetch}.
 */
public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InnerRecord presenter;
    public String key;
    public final InnerRecord outer;
    public int labelState;
    public Object result;

    public FetchContinuation(InnerRecord outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return InnerRecord.fetch(this.outer, null, this);
    }
}
