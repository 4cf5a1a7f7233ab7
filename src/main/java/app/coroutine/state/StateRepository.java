package app.coroutine.state;

import kotlinx.coroutines.Deferred;

/**
 * Compiled suspend functions and their frames: forward (ForwardingContinuation), refresh
 * (RepositoryContinuation) and restoreState (SuspendStateContinuation). refresh and restoreState
 * return a Result, which their frames box before it reaches the caller.
 */
public final class StateRepository {
    public final Deferred<?> pending;

    public StateRepository(Deferred<?> pending) {
        this.pending = pending;
    }

    /** Awaits source (a Deferred) and returns its value; step is not needed past the suspension. */
    public Object forward(int step, Object source, eg.c_2 completion) {
        ForwardingContinuation frame;
        if (completion instanceof ForwardingContinuation && (((ForwardingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ForwardingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ForwardingContinuation(this, gg.c_2.of(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                eh.d_2.f0(result);
                frame.label = 1;
                result = fg.a_2.fromReal(((Deferred<?>) source).await(frame));
                if (result == fg.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                eh.d_2.f0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    /** Awaits the repository's pending value and returns it. */
    public static Object refresh(StateRepository repository, eg.c_2 completion) {
        RepositoryContinuation frame;
        if (completion instanceof RepositoryContinuation && (((RepositoryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RepositoryContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(repository, gg.c_2.of(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                eh.d_2.f0(result);
                frame.repository = repository;
                frame.label = 1;
                result = fg.a_2.fromReal(repository.pending.await(frame));
                if (result == fg.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                eh.d_2.f0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    /** Awaits the pending value for holder and returns it; holder is re-entered as null. */
    public Object restoreState(ParcelableStateHolder holder, eg.c_2 completion) {
        SuspendStateContinuation frame;
        if (completion instanceof SuspendStateContinuation && (((SuspendStateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateContinuation(this, gg.c_2.of(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                eh.d_2.f0(result);
                frame.repository = this;
                frame.holder = holder;
                frame.label = 1;
                result = fg.a_2.fromReal(this.pending.await(frame));
                if (result == fg.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                eh.d_2.f0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
