package app.coroutine.state;

import kotlinx.coroutines.Deferred;

/** resolve is a compiled suspend function; ResolverContinuation re-enters it. */
public final class InnerParcel {
    public final Deferred<?> pending;

    public InnerParcel(Deferred<?> pending) {
        this.pending = pending;
    }

    /** Awaits the parcel's pending value and returns it; the parcel is kept in the frame meanwhile. */
    public static Object resolve(InnerParcel parcel, kotlin.coroutines.Continuation completion) {
        ResolverContinuation frame;
        if (completion instanceof ResolverContinuation && (((ResolverContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResolverContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResolverContinuation(parcel, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.parcel = parcel;
                frame.label = 1;
                result = parcel.pending.await(frame);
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
