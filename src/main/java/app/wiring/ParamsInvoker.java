/*
 * Adapts five stored arguments into a deferred composable call, as a Function2 taking a composer
 * and a changed value. Each constructor stores the arguments and a kind. invoke switches on kind,
 * casts the slots to the types the chosen target expects, computes a change mask from mode and
 * calls that target with the composer. Which slot holds which argument depends on the constructor,
 * so the casts in each case only hold when the object was built by the matching constructor.
 */
package app.wiring;

import Dg.l0_2;

import rd.j0_2;

import se.i1_2;
import se.v0_2;

/** Re-invokes a composable with updated change flags; {@code kind} selects the composable. */
public final class ParamsInvoker implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object fourth;
    /**
     * Change mask captured when the object is built. Every re-invocation passes it to updateChangedFlags
     * with the low bit forced on.
     */
    public final int mode;
    /**
     * Cases 0 to 10 each pick one target; the kind-11 constructor and any other value land in the
     * default case.
     */
    public final int kind;
    /**
     * first always holds the constructor's first argument. The other four slots are filled in an
     * order that varies by constructor, so read the constructor before changing a cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * Fixes kind to 10. Case 10 casts first to unnamed.F_2, second to X0.o_2, third and fourth to
     * Function0 and fifth to Function1, matching this signature.
     */
    public ParamsInvoker(unnamed.F_2 first, X0.o_2 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function1 fifth, int mode) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.mode = mode;
    }

    /**
     * Arguments go to first, fifth, second, third and fourth, in that order. Both seven-argument
     * constructors share this arity, so when the third and fourth arguments are statically
     * Function0, Java picks the more specific overload below. For a call (a, b, f, g, c, m, k):
     * through this constructor second=f, third=g, fourth=c; through the Function0 overload
     * second=c, third=f, fourth=g.
     */
    public ParamsInvoker(Object first, Object fifth, Object second, Object third, Object fourth, int mode, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mode = mode;
    }

    /**
     * Used by cases 1, 3 and 8, which pass first, fifth, third, fourth, second. Those cases cast
     * third and fourth to kotlin.jvm.functions.Function0.
     */
    public ParamsInvoker(Object first, Object fifth, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, Object second, int mode, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.mode = mode;
    }

    /**
     * Fixes kind to 11, which is handled by default. That case reads fourth as yc.c_2 and third as
     * Function0, matching the swapped order of the last two arguments here.
     */
    public ParamsInvoker(i1_2 first, v0_2 fifth, i1_2 second, yc.c_2 fourth, kotlin.jvm.functions.Function0 third, int mode) {
        this.kind = 11;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is cast to Integer, so a null or non-Integer value throws. The mask
                // passed on comes only from mode with its low bit set; for example, mode 6 becomes
                // 7 before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                // The target's argument order differs from slot order: fifth is passed second, and
                // second is passed third.
                eh.d_2.m((ScreenState) this.first, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                pb.D_2.B((X0.o_2) this.first, (Jc.Q_2) this.fifth, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                qg.a_2.k((Bc.e0_2) this.first, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                android.support.v4.media.session.a_2.m((Eb.i_2) this.first, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (X0.o_2) this.second, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                // Here third is cast to String, so an object built with a non-null Function0 in
                // that slot fails with ClassCastException.
                N.i_2.L((String) this.first, (String) this.fifth, (String) this.second, (String) this.third, (X0.o_2) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                // Cases 5 and 6 share the first three slot types. They differ in the target and in
                // reading third as T0.b_2 versus j0_2, which here is rd.j0_2.
                bh.a_2.r((v0.T_2) this.first, (kotlin.jvm.functions.Function3) this.fifth, (X0.o_2) this.second, (T0.b_2) this.third, (T0.b_2) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                bh.a_2.m((v0.T_2) this.first, (kotlin.jvm.functions.Function3) this.fifth, (X0.o_2) this.second, (j0_2) this.third, (T0.b_2) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                // Dg.j0_2 is named in full because the simple name j0_2 in this file refers to
                // rd.j0_2.
                M.p_2.e((Dg.j0_2) this.first, (l0_2) this.fifth, (Dg.j0_2) this.second, (Ce.d_2) this.third, (X0.o_2) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                r0.z_2.k((oc.j_2) this.first, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.second, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                r0.y_2.g((te.q_2) this.first, (te.f_2) this.fifth, (X0.o_2) this.second, (kotlin.jvm.functions.Function0) this.third, (T0.b_2) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                rd.y_2.d((unnamed.F_2) this.first, (X0.o_2) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L0.p_2 composer = (L0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
                // Passes fourth before third, matching the kind-11 constructor's argument order.
                r0.y_2.e((i1_2) this.first, (v0_2) this.fifth, (i1_2) this.second, (yc.c_2) this.fourth, (kotlin.jvm.functions.Function0) this.third, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
