package app.coroutine.state;

import kotlinx.coroutines.Deferred;

/** send is a compiled suspend function; ChannelContinuation re-enters it. */
public final class ChannelHandler {

    /** Awaits message (a Deferred) and returns its value; re-entered with null. */
    public Object send(Object message, eg.c_2 completion) {
        ChannelContinuation frame;
        if (completion instanceof ChannelContinuation && (((ChannelContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ChannelContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChannelContinuation(this, gg.c_2.of(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                eh.d_2.f0(result);
                frame.label = 1;
                result = fg.a_2.fromReal(((Deferred<?>) message).await(frame));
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
