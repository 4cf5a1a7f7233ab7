package app.coroutine.state;

/**
 * Resumes StateRepository.forward with this continuation, passing 0 and null as the other
 * arguments.
 */
public final class ForwardingContinuation extends gg.c_2 {

    public Object result;

    public int label;

    public final StateRepository owner;

    public ForwardingContinuation(StateRepository owner, gg.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.forward(0, null, this);
    }
}
