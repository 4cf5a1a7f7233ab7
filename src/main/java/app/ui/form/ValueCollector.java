package app.ui.form;

/**
 * Effect that passes the current form state to the given callback.
 */
public final class ValueCollector extends gg.i_2 implements og.e_2 {
    public final og.c_2 onValue;
    public final L0.Z_2 valueState;

    public ValueCollector(L0.Z_2 valueState, eg.c_2 continuation, og.c_2 onValue) {
        super(2, continuation);
        this.onValue = onValue;
        this.valueState = valueState;
    }

    /**
     * The value argument is ignored. The copy shares the same state holder and callback.
     */
    @Override
    public final eg.c_2 create(Object value, eg.c_2 completion) {
        return new ValueCollector(valueState, completion, onValue);
    }

    /**
     * Runs the body at once on a fresh copy and always returns unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ValueCollector collector = (ValueCollector) create((Ag.C_2) scope, (eg.c_2) continuation);
        ag.A_2 unit = ag.A_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fg.a_2 coroutineSuspendState = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(result);
        // The state is read when the effect runs, not when it was created.
        FormState value = (FormState) this.valueState.getValue();
        onValue.invoke(value);
        return ag.A_2.a;
    }
}
