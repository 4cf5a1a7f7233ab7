/*
 * Awaits a Deferred and returns its value: step awaits the one passed as input, and process awaits
 * the one held in pending. Each method keeps its place in a frame; a completion of the frame's own
 * type with the top bit of label set is resumed after that bit is cleared, and any other
 * completion is wrapped in a new frame. In state 0 the label moves to 1 before the await, and in
 * state 1 a failure is rethrown and the value returned.
 */
package app.coroutine.state;

import kotlinx.coroutines.Deferred;

/**
 * Suspends on the values it is handed: step on the deferred given to it, process on the one the
 * processor was built with. Both are compiled suspend functions; their frames re-enter them.
 */
public final class StepProcessor {
    /**
     * Read only by process; step awaits its argument instead, so two steps on one processor can
     * await different values.
     */
    public final Deferred<?> pending;

    public StepProcessor(Deferred<?> pending) {
        this.pending = pending;
    }

    /** Awaits input (a Deferred) and returns its value; re-entered by StepContinuation with null. */
    public Object step(Object input, kotlin.coroutines.Continuation completion) {
        StepContinuation frame;
        if (completion instanceof StepContinuation && (((StepContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StepContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StepContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                // An input that is not a Deferred throws ClassCastException after the label is
                // already 1.
                result = ((Deferred<?>) input).await(frame);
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

    /** Awaits pending and returns its value; the processor is kept in the frame meanwhile. */
    public Object process(kotlin.coroutines.Continuation completion) {
        ProcessContinuation frame;
        if (completion instanceof ProcessContinuation && (((ProcessContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ProcessContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.processor = this;
                frame.label = 1;
                // If pending has already completed, await returns its value at once and process
                // returns it without suspending.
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
