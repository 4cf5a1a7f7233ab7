package app.coroutine.state;

import kotlinx.coroutines.Deferred;

/**
 * Suspends on the values it is handed: step on the deferred given to it, process on the one the
 * processor was built with. Both are compiled suspend functions; their frames re-enter them.
 */
public final class StepProcessor {
    public final Deferred<?> pending;

    public StepProcessor(Deferred<?> pending) {
        this.pending = pending;
    }

    /** Awaits input (a Deferred) and returns its value; re-entered by StepContinuation with null. */
    public Object step(Object input, eg.c_2 completion) {
        StepContinuation frame;
        if (completion instanceof StepContinuation && (((StepContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StepContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StepContinuation(this, gg.c_2.of(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                eh.d_2.f0(result);
                frame.label = 1;
                result = fg.a_2.fromReal(((Deferred<?>) input).await(frame));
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

    /** Awaits pending and returns its value; the processor is kept in the frame meanwhile. */
    public Object process(eg.c_2 completion) {
        ProcessContinuation frame;
        if (completion instanceof ProcessContinuation && (((ProcessContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ProcessContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessContinuation(this, gg.c_2.of(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                eh.d_2.f0(result);
                frame.processor = this;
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
