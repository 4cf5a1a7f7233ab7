package app.ui.form;

/**
 * Continuation state for {@link InnerRecord#load}.
 */
public final class LoadContinuation extends gg.c_2 {
    public InnerRecord presenter;
    public Object result;
    public int labelState;
    public final InnerRecord outer;

    public LoadContinuation(InnerRecord outer, gg.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value and sets the sign bit of labelState, then re-enters load with
        // this continuation.
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return InnerRecord.load(this.outer, this);
    }
}
