/*
 * Coroutine body that returns the logical negation of the Boolean it is given, so true yields
 * false and false yields true.
 */
package app.ui.state;

import kotlin.Unit;

public final class VisibilityNegator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuationRef) {
        VisibilityNegator negator = new VisibilityNegator(2, continuationRef);
        // Throws ClassCastException unless value is a Boolean, and NullPointerException if it is
        // null.
        negator.value = ((Boolean) value).booleanValue();
        return negator;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unlike the other collectors, the negated Boolean from invokeSuspend is returned to the
        // caller.
        return ((VisibilityNegator) create((Boolean) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Boolean.valueOf(!this.value);
    }

    public VisibilityNegator(int arity, kotlin.coroutines.Continuation continuationRef) {
        super(arity, continuationRef);
    }
}
