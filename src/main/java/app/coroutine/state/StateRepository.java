/*
 * Awaits a Deferred and returns its value in three suspending methods, each driven by a two-step
 * label kept in its own frame. forward awaits whatever Deferred it is handed as source, while
 * refresh and restoreState both await the shared pending field. Each method first inspects
 * completion: a frame of its own type whose label has the top bit set is taken back with that bit
 * cleared, and any other completion gets a new frame that wraps it. Label 0 records 1 and starts
 * the await, label 1 returns the awaited value, and any other label throws.
 */
package app.coroutine.state;

import kotlinx.coroutines.Deferred;

/**
 * Compiled suspend functions and their frames: forward (ForwardingContinuation), refresh
 * (RepositoryContinuation) and restoreState (SuspendStateContinuation). refresh and restoreState
 * return a Result, which their frames box before it reaches the caller.
 */
public final class StateRepository {
    /**
     * Shared by refresh and restoreState, so both await the same Deferred and get the same value
     * or failure; forward never reads it.
     */
    public final Deferred<?> pending;

    public StateRepository(Deferred<?> pending) {
        this.pending = pending;
    }

    /** Awaits source (a Deferred) and returns its value; step is not needed past the suspension. */
    public Object forward(int step, Object source, kotlin.coroutines.Continuation completion) {
        ForwardingContinuation frame;
        // Subtracting Integer.MIN_VALUE clears only the top bit, so a stored label of 1 with that
        // bit set becomes 1 again and the switch takes the resume branch.
        if (completion instanceof ForwardingContinuation && (((ForwardingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ForwardingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ForwardingContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                // throwOnFailure rethrows when result holds a failed Result, so a frame started
                // with a failure never awaits.
                kotlin.ResultKt.throwOnFailure(result);
                // Set before awaiting so that a later resume enters case 1 instead of awaiting
                // source a second time.
                frame.label = 1;
                // A source that is not a Deferred throws ClassCastException here; step is never
                // read.
                result = ((Deferred<?>) source).await(frame);
                // Returning COROUTINE_SUSPENDED tells the caller the value comes later through the
                // frame; an already completed Deferred gives its value at once through the break.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // On resume, result is either the awaited value or a failure, and a failure is
                // rethrown here rather than returned.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    /** Awaits the repository's pending value and returns it. */
    public static Object refresh(StateRepository repository, kotlin.coroutines.Continuation completion) {
        // Static, so the repository arrives as an argument rather than as this; otherwise the
        // steps match restoreState without a holder.
        RepositoryContinuation frame;
        if (completion instanceof RepositoryContinuation && (((RepositoryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RepositoryContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(repository, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Kept in the frame across the suspension; case 1 returns without reading it back.
                frame.repository = repository;
                frame.label = 1;
                result = repository.pending.await(frame);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    /** Awaits the pending value for holder and returns it; holder is re-entered as null. */
    public Object restoreState(ParcelableStateHolder holder, kotlin.coroutines.Continuation completion) {
        SuspendStateContinuation frame;
        if (completion instanceof SuspendStateContinuation && (((SuspendStateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Both the repository and holder are stored before suspending, so they stay
                // reachable from the frame until it resumes.
                frame.repository = this;
                frame.holder = holder;
                frame.label = 1;
                result = this.pending.await(frame);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
