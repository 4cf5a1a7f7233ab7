package app.wiring;

import Dg.j0_2;

/** Collects the upstream flow through a wrapping collector selected by {@code kind}. */
public final class DelegatingCollector implements Dg.i_2 {
    /**
     * 0 and 1 are passed on to WrappingCollector, 2 uses its one-argument constructor, and any other
     * value uses tag 8.
     */
    public final int kind;
    public final j0_2 delegate;

    public DelegatingCollector(j0_2 flow, int kind) {
        this.kind = kind;
        this.delegate = flow;
    }

    public DelegatingCollector(j0_2 flow) {
        this.kind = 2;
        this.delegate = flow;
    }

    @Override
    public final Object c(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = this.delegate.c(new WrappingCollector(collector, 0), continuation);
                // The suspension marker is returned unchanged so the caller suspends. Any
                // completed result is replaced by kotlin.Unit.INSTANCE.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 1: {
                Object result = this.delegate.c(new WrappingCollector(collector, 1), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 2: {
                Object result = this.delegate.c(new WrappingCollector(collector), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                Object result = this.delegate.c(new WrappingCollector(collector, 8), continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
        }
    }
}
