package app.ui.form;

/**
 * Effect that requests focus when the title is shown and nothing is loading.
 */
public final class ConditionalEffect extends gg.i_2 implements og.e_2 {
    public final boolean showTitle;
    public final boolean isLoading;
    public final c1.q_2 focusRequester;

    public ConditionalEffect(boolean showTitle, boolean isLoading, c1.q_2 focusRequester, eg.c_2 continuation) {
        super(2, continuation);
        this.showTitle = showTitle;
        this.isLoading = isLoading;
        this.focusRequester = focusRequester;
    }

    /**
     * The copy keeps the flags captured at construction, so later changes to them are not seen by
     * this effect.
     */
    @Override
    public final eg.c_2 create(Object obj, eg.c_2 continuation) {
        return new ConditionalEffect(this.showTitle, this.isLoading, this.focusRequester, continuation);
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
        // focusRequester.b() runs only when the title is shown and nothing is loading; either flag
        // alone blocks it.
        if (this.showTitle && !this.isLoading) {
            this.focusRequester.b();
        }
        return ag.A_2.a;
    }
}
