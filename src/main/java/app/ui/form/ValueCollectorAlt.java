/*
 * Follows the same steps as ValueCollector: invoke creates a copy tied to the given continuation,
 * runs invokeSuspend on it at once and returns Unit, and invokeSuspend rethrows a failed result
 * before reading valueState. The state is read when the effect runs, not when it is built, so the
 * callback gets the latest FormState.
 */
package app.ui.form;

/**
 * Effect that passes the current form state to the given callback.
 */
public final class ValueCollectorAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 onValue;
    public final androidx.compose.runtime.MutableState valueState;

    /**
     * The continuation sits between the holder and the callback in the parameter list, and create
     * keeps that order.
     */
    public ValueCollectorAlt(androidx.compose.runtime.MutableState valueState, kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 onValue) {
        super(2, continuation);
        this.onValue = onValue;
        this.valueState = valueState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ValueCollectorAlt(valueState, completion, onValue);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ValueCollectorAlt collector = (ValueCollectorAlt) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        collector.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FormState value = (FormState) this.valueState.getValue();
        onValue.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
