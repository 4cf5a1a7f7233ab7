package app.wiring;

/** Re-invokes a composable with updated change flags. */
public final class FlaggedInvoker implements og.e_2 {
    public final boolean flagA;
    public final OwnerConfig owner;
    public final boolean flagB;
    public final Vb.e_2 state;
    public final boolean flagC;
    public final og.c_2 onSuccess;
    public final og.a_2 onFailure;
    public final og.a_2 onCancel;
    /**
     * Change mask captured when the object is built. invoke passes it to L0.d_2.X with the low bit
     * set and ignores the value of changedArg.
     */
    public final int flags;

    public FlaggedInvoker(boolean flagA, OwnerConfig owner, boolean flagB, Vb.e_2 state, boolean flagC, og.c_2 onSuccess, og.a_2 onFailure, og.a_2 onCancel, int flags) {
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
        int changed = L0.d_2.X(this.flags | 1);
        // Arguments follow constructor order exactly, ahead of composer and the recomputed mask.
        eh.d_2.o(this.flagA, this.owner, this.flagB, this.state, this.flagC, this.onSuccess, this.onFailure, this.onCancel, composer, changed);
        return ag.A_2.a;
    }
}
