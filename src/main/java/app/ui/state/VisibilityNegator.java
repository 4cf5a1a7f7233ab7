package app.ui.state;

import ag.A_2;

/**
 * Returns the negation of the boolean it was created with. Each invoke builds a fresh instance, so
 * value is never shared between calls.
 */
public final class VisibilityNegator extends gg.i_2 implements og.e_2 {
    public boolean value;

    @Override
    public final eg.c_2 create(Object obj, eg.c_2 continuationRef) {
        VisibilityNegator negator = new VisibilityNegator(2, continuationRef);
        negator.value = ((Boolean) obj).booleanValue();
        return negator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean boolValue = ((Boolean) obj).booleanValue();
        return ((VisibilityNegator) create(Boolean.valueOf(boolValue), (eg.c_2) obj2)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fg.a_2 state = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(obj);
        return Boolean.valueOf(!this.value);
    }

    public VisibilityNegator(int arity, eg.c_2 continuationRef) {
        super(arity, continuationRef);
    }
}
