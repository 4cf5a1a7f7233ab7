package app.coroutine.state;

import kotlinx.coroutines.Deferred;

/** resolve is a compiled suspend function; ResolverContinuation re-enters it. */
public final class InnerParcel {
    public final Deferred<?> pending;

    public InnerParcel(Deferred<?> pending) {
        this.pending = pending;
    }

    /** Awaits the parcel's pending value and returns it; the parcel is kept in the frame meanwhile. */
    public static Object resolve(InnerParcel parcel, eg.c_2 completion) {
        ResolverContinuation frame;
        if (completion instanceof ResolverContinuation && (((ResolverContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResolverContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResolverContinuation(parcel, gg.c_2.of(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                eh.d_2.f0(result);
                frame.parcel = parcel;
                frame.label = 1;
                result = fg.a_2.fromReal(parcel.pending.await(frame));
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
