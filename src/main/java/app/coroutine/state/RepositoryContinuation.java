/*
 * Continuation that resumes the static StateRepository.refresh with its owner, after storing the
 * result and setting the label's highest bit. The repository field is a further mutable slot.
 */
package app.coroutine.state;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StateRepository repository;

    public Object result;

    public int label;

    public final StateRepository owner;

    public RepositoryContinuation(StateRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object refreshed = StateRepository.refresh(this.owner, this);
        // The COROUTINE_SUSPENDED marker goes back unchanged so the caller keeps waiting, and any
        // finished value is wrapped in a new ag.n_2.
        return refreshed == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? refreshed : new ag.n_2(refreshed);
    }
}
