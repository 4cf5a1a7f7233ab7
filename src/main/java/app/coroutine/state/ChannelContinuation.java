/*
 * Continuation for a suspended ChannelHandler.send call. On resumption it stores the result, sets
 * the label's sign bit and re-enters send with this object, whose fields carry the state.
 */
package app.coroutine.state;

public final class ChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final ChannelHandler owner;

    public ChannelContinuation(ChannelHandler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.send(null, this);
    }
}
