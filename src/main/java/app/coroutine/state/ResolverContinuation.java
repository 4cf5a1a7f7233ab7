/*
 * Resumes the static InnerParcel.resolve with its owner and this continuation, after storing the
 * result and setting the label's sign bit. The parcel field is a further mutable slot.
 */
package app.coroutine.state;

public final class ResolverContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public InnerParcel parcel;

    public Object result;

    public int label;

    public final InnerParcel owner;

    public ResolverContinuation(InnerParcel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return InnerParcel.resolve(this.owner, this);
    }
}
