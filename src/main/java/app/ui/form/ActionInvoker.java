/*
 * Runs a stored no-argument callback as a suspend lambda with two arguments. invoke makes a copy
 * bound to the passed continuation through create, runs invokeSuspend on it at once and returns
 * Unit. invokeSuspend rethrows a failed result first, then calls onRetry once.
 */
package app.ui.form;

/**
 * Effect that invokes the given callback.
 */
public final class ActionInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onRetry;

    public ActionInvoker(kotlin.jvm.functions.Function0 onRetry, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onRetry = onRetry;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The incoming value is ignored, and the copy shares the same callback.
        return new ActionInvoker(onRetry, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActionInvoker invoker = (ActionInvoker) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        invoker.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        onRetry.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
