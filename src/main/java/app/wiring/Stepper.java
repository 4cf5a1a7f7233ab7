/*
 * Awaits a Deferred as a resumable state machine. On the first pass, label 0 stores the input,
 * sets label 1 and awaits. If the await suspends, the pass returns the suspension marker.
 * StepperContinuation later re-enters process, and case 1 rethrows a failure or returns the
 * awaited value.
 */
package app.wiring;

import kotlinx.coroutines.Deferred;

/** process is a compiled suspend function; StepperContinuation re-enters it. */
public final class Stepper {

    /**
     * Awaits input (a Deferred) and returns its value; input is re-entered as null. Of the frame's
     * other locals (arg2 to arg4) the code shows only the types, so they stay unset.
     */
    public Object process(Object input, kotlin.coroutines.Continuation completion) {
        StepperContinuation frame;
        // Only a frame that invokeSuspend flagged with the sign bit is reused; any other
        // continuation is the caller's and gets wrapped in a new frame.
        if (completion instanceof StepperContinuation && (((StepperContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StepperContinuation) completion;
            // Clearing the bit restores the real state, for example 1 | MIN_VALUE back to 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StepperContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.stateMachine = this;
                frame.arg1 = input;
                frame.label = 1;
                result = ((Deferred<?>) input).await(frame);
                // The marker tells the caller to suspend as well; the value arrives later through
                // invokeSuspend.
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
