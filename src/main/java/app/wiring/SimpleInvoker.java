/*
 * Defers one of two composable calls until invoked with a composer and a changed value. Kind 0
 * calls eh.d_2.j with first, flagA, flagB and second. Kind 1 calls e2_2.b with the two flags
 * first, then first and second. Each constructor fixes kind together with the types its branch
 * casts to.
 */
package app.wiring;

import Ld.e2_2;

import se.i1_2;

/** Re-invokes a composable with updated change flags; {@code kind} selects the composable. */
public final class SimpleInvoker implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by the constructors, to 0 or 1; 1 goes to the default branch.
     */
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final int flags;
    public final Object first;
    public final Object second;

    public SimpleInvoker(i1_2 first, boolean flagA, boolean flagB, c1.q_2 second, int flags) {
        this.kind = 0;
        this.first = first;
        this.flagA = flagA;
        this.flagB = flagB;
        this.second = second;
        this.flags = flags;
    }

    public SimpleInvoker(boolean flagA, boolean flagB, kotlin.jvm.functions.Function0 first, String second, int flags) {
        this.kind = 1;
        this.flagA = flagA;
        this.flagB = flagB;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // The changed argument is only checked to be a non-null Integer. The mask is flags
                // with its low bit set, so flags 4 yields 5 before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                eh.d_2.j((i1_2) this.first, this.flagA, this.flagB, (c1.q_2) this.second, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                e2_2.b(this.flagA, this.flagB, (kotlin.jvm.functions.Function0) this.first, (String) this.second, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
