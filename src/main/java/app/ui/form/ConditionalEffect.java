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
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConditionalEffect(this.showTitle, this.isLoading, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalEffect conditionalEffect = (ConditionalEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        conditionalEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // focusRequester.b() runs only when the title is shown and nothing is loading; either flag
        // alone blocks it.
        if (this.showTitle && !this.isLoading) {
            this.focusRequester.b();
        }
        return kotlin.Unit.INSTANCE;
    }
}
