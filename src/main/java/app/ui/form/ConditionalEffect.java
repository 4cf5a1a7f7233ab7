package app.ui.form;

/**
 * Effect that requests focus when the title is shown and nothing is loading.
 */
public final class ConditionalEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean showTitle;
    public final boolean isLoading;
    public final c1.q_2 focusRequester;

    public ConditionalEffect(boolean showTitle, boolean isLoading, c1.q_2 focusRequester, kotlin.coroutines.Continuation continuation) {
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
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ConditionalEffect(this.showTitle, this.isLoading, this.focusRequester, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConditionalEffect conditionalEffect = (ConditionalEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        conditionalEffect.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // focusRequester.b() runs only when the title is shown and nothing is loading; either flag
        // alone blocks it.
        if (this.showTitle && !this.isLoading) {
            this.focusRequester.b();
        }
        return kotlin.Unit.INSTANCE;
    }
}
