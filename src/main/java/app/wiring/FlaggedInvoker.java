package app.wiring;

/** Re-invokes a composable with updated change flags. */
public final class FlaggedInvoker implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean flagA;
    public final OwnerConfig owner;
    public final boolean flagB;
    public final Vb.e_2 state;
    public final boolean flagC;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function0 onFailure;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * Change mask captured when the object is built. invoke passes it to updateChangedFlags with the low bit
     * set and ignores the value of changedArg.
     */
    public final int flags;

    public FlaggedInvoker(boolean flagA, OwnerConfig owner, boolean flagB, Vb.e_2 state, boolean flagC, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function0 onCancel, int flags) {
        this.flagA = flagA;
        this.owner = owner;
        this.flagB = flagB;
        this.state = state;
        this.flagC = flagC;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.p_2 composer = (L0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow constructor order exactly, ahead of composer and the recomputed mask.
        eh.d_2.o(this.flagA, this.owner, this.flagB, this.state, this.flagC, this.onSuccess, this.onFailure, this.onCancel, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
