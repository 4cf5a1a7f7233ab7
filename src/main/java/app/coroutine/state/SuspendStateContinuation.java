/*
 * Continuation that resumes StateRepository.restoreState with a null first argument, and holds
 * repository and holder as further mutable fields. It handles results the same way
 * RepositoryContinuation does.
 */
package app.coroutine.state;

public final class SuspendStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StateRepository repository;

    public ParcelableStateHolder holder;

    public Object result;

    public int label;

    public final StateRepository owner;

    public SuspendStateContinuation(StateRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        Object restored = this.owner.restoreState(null, this);
        // A finished value is wrapped in a new ag.n_2, but the suspended marker must pass through
        // unchanged so the caller sees that restoreState has not completed.
        return restored == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? restored : new ag.n_2(restored);
    }
}
