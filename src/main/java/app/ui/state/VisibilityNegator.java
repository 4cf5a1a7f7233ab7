package app.ui.state;

import kotlin.Unit;

/**
 * Returns the negation of the boolean it was created with. Each invoke builds a fresh instance, so
 * value is never shared between calls.
 */
public final class VisibilityNegator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationRef) {
        VisibilityNegator negator = new VisibilityNegator(2, continuationRef);
        negator.value = ((Boolean) obj).booleanValue();
        return negator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean boolValue = ((Boolean) obj).booleanValue();
        return ((VisibilityNegator) create(Boolean.valueOf(boolValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!this.value);
    }

    public VisibilityNegator(int arity, kotlin.coroutines.Continuation continuationRef) {
        super(arity, continuationRef);
    }
}
