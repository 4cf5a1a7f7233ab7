package app.ui.form;

/**
 * Effect that calls the controller when the title is shown and nothing is loading.
 */
public final class ConditionalEffect extends gg.i_2 implements og.e_2 {
    public final boolean showTitle;
    public final boolean isLoading;
    public final c1.q_2 controller;

    public ConditionalEffect(boolean showTitle, boolean isLoading, c1.q_2 controller, eg.c_2 continuation) {
        super(2, continuation);
        this.showTitle = showTitle;
        this.isLoading = isLoading;
        this.controller = controller;
    }

    /**
     * The copy keeps the flags captured at construction, so later changes to them are not seen by
     * this effect.
     */
    @Override
    public final eg.c_2 create(Object obj, eg.c_2 continuation) {
        boolean loading = this.isLoading;
        c1.q_2 requester = this.controller;
        return new ConditionalEffect(this.showTitle, loading, requester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalEffect conditionalEffect = (ConditionalEffect) create((Ag.C_2) obj, (eg.c_2) obj2);
        ag.A_2 unit = ag.A_2.a;
        conditionalEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fg.a_2 coroutineSuspendState = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(obj);
        // controller.b() runs only when the title is shown and nothing is loading; either flag
        // alone blocks it.
        if (this.showTitle && !this.isLoading) {
            this.controller.b();
        }
        return ag.A_2.a;
    }
}
