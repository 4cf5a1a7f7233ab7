package app.ui.form;

/**
 * Suspend predicate that is true when the given text is neither null nor blank.
 */
public final class NotBlankPredicate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object text;

    @Override
    public final kotlin.coroutines.Continuation create(Object text, kotlin.coroutines.Continuation continuation) {
        NotBlankPredicate lambda = new NotBlankPredicate(2, continuation);
        lambda.text = text;
        return lambda;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-String argument throws ClassCastException here.
        return ((NotBlankPredicate) create((String) text, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String text = (String) this.text;
        // Returns false for null or blank text. The Boolean is returned directly,
        // without suspending.
        return Boolean.valueOf(text != null && !kotlin.text.StringsKt.isBlank(text));
    }

    public NotBlankPredicate(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
