// Stand-in for the R8-renamed kotlin.coroutines.jvm.internal.ContinuationImpl: a compiled suspend
// function's frame. Resuming it runs invokeSuspend; unless that suspends again (either marker), its
// result, or what it threw, goes on to the completion. of() lets a real continuation complete a frame.
package gg;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class c_2 implements eg.c_2 {
    private final eg.c_2 completion;

    public c_2(eg.c_2 completion) {
        this.completion = completion;
    }

    /** Re-enters the owner with the resumed value (a failure comes boxed, as Result holds it). */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == fg.a_2.COROUTINE_SUSPENDED || outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }

    /** The completion as a frame: itself if it is one, else a frame handing each result on to it. */
    public static c_2 of(eg.c_2 completion) {
        if (completion instanceof c_2) {
            return (c_2) completion;
        }
        return new c_2(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }
}
