// Stand-in for the R8-renamed kotlin.coroutines.jvm.internal.SuspendLambda: the real one, whose
// create() takes and gives the renamed Continuation.
package gg;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements eg.c_2 {
    public i_2(int arity, eg.c_2 completion) {
        super(arity, completion);
    }

    public abstract eg.c_2 create(Object value, eg.c_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, eg.c_2.of(completion));
    }
}
