/*
 * Keeps the frame of Stepper.process alive across a suspension: its label, the result handed back,
 * and its locals. Resuming stores the value, flags the label and calls process again with this
 * same frame.
 */
package app.wiring;

import Pb.l1_2;

import se.v0_2;

/** Continuation of the suspending {@link Stepper#process} call. */
public final class StepperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object arg1;
    public Object arg2;
    public l1_2 arg3;
    public v0_2 arg4;
    /**
     * invokeSuspend sets the sign bit on every resume and leaves the other bits unchanged.
     */
    public int label;
    /**
     * The Stepper whose process is re-entered on resume.
     */
    public final Stepper outer;
    public Object result;
    public Stepper stateMachine;

    public StepperContinuation(Stepper stepper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = stepper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stored before process is re-entered with this continuation.
        this.result = value;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The null input is never read, because case 1 uses only the stored result.
        return this.outer.process(null, this);
    }
}
