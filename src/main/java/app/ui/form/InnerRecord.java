/*
 * Wraps a Deferred and awaits it through two explicit coroutine state machines. Each call reuses
 * the caller's continuation when it is a resumed frame of its own type, or makes a new frame.
 * Label 0 starts the await, and label 1 takes the resumed result. While waiting each returns
 * COROUTINE_SUSPENDED to its caller, and once the value arrives it returns that value.
 */
package app.ui.form;

import kotlinx.coroutines.Deferred;

/** load and fetch are compiled suspend functions; LoadContinuation and FetchContinuation re-enter them. */
public final class InnerRecord {
    public final Deferred<?> pending;

    public InnerRecord(Deferred<?> pending) {
        this.pending = pending;
    }

    /** Awaits the record's pending value and returns it. */
    public static Object load(InnerRecord presenter, kotlin.coroutines.Continuation completion) {
        LoadContinuation frame;
        // A resumed frame carries the sign bit in labelState, and removing it marks this call as
        // the resume; for example, MIN_VALUE+1 becomes label 1. Any other continuation gets a
        // fresh frame.
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) completion;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(presenter, completion);
        }
        Object result = frame.result;
        // Label 0 is the first entry; label 1 is re-entry after the await suspended, with the
        // awaited value already in frame.result.
        switch (frame.labelState) {
            case 0:
                // Rethrows a failure passed into the first entry before any work is done.
                kotlin.ResultKt.throwOnFailure(result);
                frame.presenter = presenter;
                // The label is set before awaiting, so a later resume lands in case 1.
                frame.labelState = 1;
                result = presenter.pending.await(frame);
                // Returns the marker so the caller suspends too; the frame re-enters load when the
                // Deferred completes.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // A failed await arrives as a failure result and is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the frame was resumed in a state this machine never sets.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    /** Awaits the record's pending value for key and returns it; key is re-entered as null. */
    public static Object fetch(InnerRecord presenter, String key, kotlin.coroutines.Continuation completion) {
        FetchContinuation frame;
        // Uses the same frame reuse and sign-bit check as load, with FetchContinuation as the
        // frame type.
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).labelState & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) completion;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(presenter, completion);
        }
        Object result = frame.result;
        switch (frame.labelState) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.presenter = presenter;
                // key is kept in the frame across the suspension; await itself takes only the
                // frame.
                frame.key = key;
                frame.labelState = 1;
                result = presenter.pending.await(frame);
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
