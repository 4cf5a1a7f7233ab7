package app.ui.state;

import L0.Z_2;

import ag.A_2;

import s4.C_2;

/**
 * Single-pass step that builds one ConfigState from source and the holder's current value, hands
 * it to onUpdate and finishes without suspending.
 */
public final class ConfigStateCollector extends gg.i_2 implements og.e_2 {
    public final C_2 source;
    public final og.c_2 onUpdate;
    public final Z_2 stateHolder;

    public ConfigStateCollector(C_2 source, og.c_2 onUpdate, Z_2 stateHolder, eg.c_2 continuationRef) {
        super(2, continuationRef);
        this.source = source;
        this.onUpdate = onUpdate;
        this.stateHolder = stateHolder;
    }

    @Override
    public final eg.c_2 create(Object obj, eg.c_2 continuationRef) {
        Z_2 holder = this.stateHolder;
        // The argument is ignored; only the captured source, callback and holder carry over.
        return new ConfigStateCollector(this.source, this.onUpdate, holder, continuationRef);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Ag.C_2 scope = (Ag.C_2) obj;
        ConfigStateCollector collector = (ConfigStateCollector) create(scope, (eg.c_2) obj2);
        A_2 result = A_2.a;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fg.a_2 state = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(obj);
        // The holder is read when the step runs, not when it is created, so the snapshot holds its
        // value at that moment.
        ConfigState captureState = new ConfigState(source.j(), (s4.k_2) this.stateHolder.getValue());
        this.onUpdate.invoke(captureState);
        return A_2.a;
    }
}
