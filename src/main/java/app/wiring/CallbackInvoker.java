/*
 * A Function2 that re-runs one of four composables with its stored arguments when Compose
 * recomposes that scope. Three constructors fill the same fields and set kind. invoke switches on
 * kind, casts first, second, third and callback back to the types that composable takes, and
 * passes a changed value derived from flags. Which types the fields hold depends on the
 * constructor used, and a mismatch shows up as a ClassCastException only at invoke time.
 */
package app.wiring;

import Pb.i2_2;

import java.util.Set;

/** Re-invokes a composable with updated change flags; {@code kind} selects the composable. */
public final class CallbackInvoker implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Declared as kotlin.Function but holds a kotlin.jvm.functions.Function0 or an ActionCallback, depending on the constructor.
     * Each branch casts it back.
     */
    public final kotlin.Function second;
    /**
     * Cast to Function0 for kinds 0 and 2, to Set for kind 1 and to ActionCallback in the default
     * branch.
     */
    public final Object third;
    /**
     * Cast to OwnerConfig, String, Vb.e_2 or X0.o_2 for kinds 0, 1 and 2 and the default branch.
     */
    public final Object first;
    public final boolean flagA;
    /**
     * A Function1 for kinds 0 and 1 and the default branch, and an i2_2 for kind 2.
     */
    public final Object callback;

    public final boolean flagB;
    /**
     * 0 and 1 come from the general constructor, and 2 and 3 from the typed ones. 3 and any other
     * value run the default branch.
     */
    public final int kind;
    /**
     * The changed bits recorded when this invoker was made; invoke sets bit 0 on them before
     * passing them on.
     */
    public final int flags;

    /**
     * kind 3: the default branch casts first back to X0.o_2, and second and third back to
     * ActionCallback.
     */
    public CallbackInvoker(X0.o_2 first, boolean flagA, boolean flagB, kotlin.jvm.functions.Function1 callback, ActionCallback second, ActionCallback third, int flags) {
        this.kind = 3;
        this.first = first;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * For kinds 0 and 1: kind 0 needs first to be an OwnerConfig, and kind 1 needs first to be a
     * String and third a Set.
     */
    public CallbackInvoker(Object first, kotlin.jvm.functions.Function1 callback, boolean flagA, boolean flagB, kotlin.jvm.functions.Function0 second, Object third, int flags, int kind) {
        // kind is stored as given, so a value outside 0 to 2 from this constructor runs the
        // default branch, which then needs first as X0.o_2 and second and third as ActionCallback.
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * kind 2: parameters arrive in the same order case 2 passes them on, with second and third
     * leading.
     */
    public CallbackInvoker(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, Vb.e_2 first, i2_2 callback, boolean flagA, boolean flagB, int flags) {
        this.kind = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch follows the same steps: cast the composer, require changedArg to be a
        // non-null Integer (the cast rejects other types, and intValue or getClass rejects null),
        // compute changed, call the composable and return Unit.
        switch (this.kind) {
            case 0: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is used only for its Integer cast. flags with the low bit set
                // replaces its value.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // first must be an OwnerConfig and second and third Function0 values, or the casts
                // fail here.
                eh.d_2.n((OwnerConfig) this.first, (kotlin.jvm.functions.Function1) this.callback, this.flagA, this.flagB, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // updateChangedFlags gets flags with bit 0 forced on; for example, flags 6 becomes
                // 7 before the update.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // third is cast to Set, so callers building kind 1 must pass a Set as third.
                a.a_2.i((String) this.first, (kotlin.jvm.functions.Function1) this.callback, this.flagA, this.flagB, (kotlin.jvm.functions.Function0) this.second, (Set) this.third, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Arguments go out in the same order the kind-2 constructor takes them: second,
                // third, first, callback, then the two flags.
                pb.D_2.n((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (Vb.e_2) this.first, (i2_2) this.callback, this.flagA, this.flagB, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // In this composable's parameter list the two flags come before callback, and
                // first goes out as X0.o_2.
                rd.a0_2.b((X0.o_2) this.first, this.flagA, this.flagB, (kotlin.jvm.functions.Function1) this.callback, (ActionCallback) this.second, (ActionCallback) this.third, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
