package app.ui.form;

/**
 * Effect that invokes the given callback.
 */
public final class ActionInvoker extends gg.i_2 implements og.e_2 {
    public final og.a_2 onRetry;

    public ActionInvoker(og.a_2 onRetry, eg.c_2 continuation) {
        super(2, continuation);
        this.onRetry = onRetry;
    }

    /**
     * The value argument is ignored. The copy calls the same callback.
     */
    @Override
    public final eg.c_2 create(Object value, eg.c_2 completion) {
        return new ActionInvoker(onRetry, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActionInvoker invoker = (ActionInvoker) create((Ag.C_2) scope, (eg.c_2) continuation);
        ag.A_2 unit = ag.A_2.a;
        invoker.invokeSuspend(unit);
        return unit;
    }

    /**
     * Calls onRetry on every run, with no condition, and returns unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        fg.a_2 coroutineSuspendState = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(result);
        onRetry.invoke();
        return ag.A_2.a;
    }
}
