/*
 * Replays one of thirteen composable calls chosen by mode, with three untyped argument slots and a
 * changed mask. The three constructors fill the slots in different parameter orders, and one fixes
 * mode 9. invoke casts the slots to the types its target expects, reorders them where the target
 * signature needs it, and returns Unit.
 */
package payment.ui;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import app.ui.G0_2;

import app.camera.result.e0_2;
import app.camera.result.v0_2;
import app.camera.result.w0_2;

import se.i1_2;

public final class SwitchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Values 0 to 12 each select one call; any other value, such as 13 or -1, falls to r0.y_2.d.
     */
    public final int mode;
    public final Object second;
    public final Object third;
    /**
     * first, second and third hold arguments without types; each case casts them, so a value
     * stored under the wrong mode throws ClassCastException.
     */
    public final Object first;
    public final int changed;

    /**
     * Takes changed between first and second, so callers must match these positions to the chosen
     * case's casts.
     */
    public SwitchLambda(Object first, int changed, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Always builds mode 9, whose case calls rd.y_2.b with second, third and first in that order.
     */
    public SwitchLambda(unnamed.x_2 second, X0.o_2 third, kotlin.jvm.functions.Function1 first, int changed) {
        this.mode = 9;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Types first as Function1, which matches cases 0, 8, 9 and 12, where first is cast to
     * Function1.
     */
    public SwitchLambda(Object second, kotlin.jvm.functions.Function1 first, Object third, int changed, int mode) {
        this.mode = mode;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        L0.p_2 composer;

        // Every branch requires flagsObj to be an Integer and sets the low bit of changed before
        // forwarding, so 2 becomes 3.
        switch (mode) {
            // All three slots are Function1 here and go out in order first, second, third.
            case 0: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                r0.z_2.i((kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function1) second, (kotlin.jvm.functions.Function1) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            // Calls the instance method t on the AddressElementActivity held in first, passing
            // second and third as its arguments.
            case 1: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((AddressElementActivity) first).t((te.q_2) second, (s4.C_2) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                w0_2.j((X0.o_2) first, (X0.e_2) second, (T0.b_2) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            // Cases 3 and 5 both take an e0_2 and an Integer; they differ in second's type, D_2 or
            // v0_2, and in their target, c or d.
            case 3: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                w0_2.c((e0_2) first, (app.camera.result.D_2) second, (Integer) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                w0_2.a((dagger.internal.Provider) first, (v0_2) second, (String) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                w0_2.d((e0_2) first, (v0_2) second, (Integer) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                rc.e_2.a((se.m) first, (X0.o_2) second, (kotlin.jvm.functions.Function0) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // rd.m.a takes flags and composer first, followed by the three slots.
                rd.m.a(flags, composer, (T0.b_2) first, (T0.b_2) second, (X0.o_2) third);
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // second goes before first here.
                rd.y_2.e((unnamed.I_2) second, (kotlin.jvm.functions.Function1) first, (X0.o_2) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                rd.y_2.b((unnamed.x_2) second, (X0.o_2) third, (kotlin.jvm.functions.Function1) first, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                composer = (L0.p_2) composerObj;
                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                rd.y_2.c((kotlin.jvm.functions.Function0) first, (u6.b_2) second, (unnamed.E_2) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // The composer is cast before mode is tested, so every remaining mode needs it to
                // be an L0.p_2.
                composer = (L0.p_2) composerObj;

                if (mode == 11) {
                    ((Integer) flagsObj).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    r1.c_2.j((X0.o_2) first, (Boolean) second, (kotlin.jvm.functions.Function0) third, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }

                if (mode == 12) {
                    ((Integer) flagsObj).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    G0_2.d((xb.f_2) second, (kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function0) third, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }

                ((Integer) flagsObj).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Reached for any mode that is not 0 to 12, for example 13 or -1.
                r0.y_2.d((se.v0_2) first, (i1_2) second, (yc.c_2) third, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
