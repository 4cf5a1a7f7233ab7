/*
 * Coroutine body that, each time it runs, builds a ConfigState from the source and the state
 * holder and passes it to the update callback. It contains no suspending calls, so invoke finishes
 * the whole update before returning.
 */
package app.ui.state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import s4.C_2;

public final class ConfigStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final C_2 source;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final MutableState stateHolder;

    public ConfigStateCollector(C_2 source, kotlin.jvm.functions.Function1 onUpdate, MutableState stateHolder, kotlin.coroutines.Continuation continuationRef) {
        super(2, continuationRef);
        this.source = source;
        this.onUpdate = onUpdate;
        this.stateHolder = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuationRef) {
        // The value argument is dropped, and each copy shares the same source, callback and
        // holder.
        return new ConfigStateCollector(this.source, this.onUpdate, this.stateHolder, continuationRef);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConfigStateCollector collector = (ConfigStateCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Both inputs are read when the body runs, not when the collector is built. The holder's
        // value must be an s4.k_2, or the cast throws.
        ConfigState captureState = new ConfigState(source.j(), (s4.k_2) this.stateHolder.getValue());
        this.onUpdate.invoke(captureState);
        return Unit.INSTANCE;
    }
}
