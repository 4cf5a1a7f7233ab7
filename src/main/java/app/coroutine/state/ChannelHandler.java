package app.coroutine.state;

import kotlinx.coroutines.Deferred;

/** send is a compiled suspend function; ChannelContinuation re-enters it. */
public final class ChannelHandler {

    /** Awaits message (a Deferred) and returns its value; re-entered with null. */
    public Object send(Object message, kotlin.coroutines.Continuation completion) {
        ChannelContinuation frame;
        if (completion instanceof ChannelContinuation && (((ChannelContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ChannelContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChannelContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                result = ((Deferred<?>) message).await(frame);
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
