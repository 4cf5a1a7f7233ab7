package app.ui.form;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import yc.InputPhase;

/**
 * Effect that acts on the focus controller and, if present, the keyboard controller
 * while the primary field is being entered and already has a value.
 */
public final class PrimaryFieldFocusEffect extends gg.i_2 implements og.e_2 {
    public final c1.h_2 controller;
    public final SoftwareKeyboardController keyboardController;
    public final L0.Z_2 stateHolder;

    public PrimaryFieldFocusEffect(c1.h_2 controller, SoftwareKeyboardController keyboardController, L0.Z_2 stateHolder, eg.c_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.keyboardController = keyboardController;
        this.stateHolder = stateHolder;
    }

    /**
     * The incoming object is ignored. The copy keeps the same controller, keyboard controller and
     * state holder.
     */
    @Override
    public final eg.c_2 create(Object obj, eg.c_2 continuation) {
        L0.Z_2 stateHolder = this.stateHolder;
        return new PrimaryFieldFocusEffect(this.controller, this.keyboardController, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrimaryFieldFocusEffect primaryFieldFocusEffect = (PrimaryFieldFocusEffect) create((Ag.C_2) obj, (eg.c_2) obj2);
        ag.A_2 unit = ag.A_2.a;
        primaryFieldFocusEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fg.a_2 coroutineSuspendState = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(obj);
        L0.S0_2 state = this.stateHolder;
        // Both conditions must hold: phase InputtingPrimaryField and a non-null primaryValue.
        // Otherwise nothing is called. The controller must be a c1.k_2 here, or the cast throws
        // ClassCastException.
        if (((FormState) state.getValue()).phase == InputPhase.InputtingPrimaryField && ((FormState) state.getValue()).primaryValue != null) {
            ((c1.k_2) this.controller).b(true);
            // A null keyboard controller is skipped. A non-null one must be an x1.f0_2.
            SoftwareKeyboardController keyboard = this.keyboardController;
            if (keyboard != null) {
                ((x1.f0_2) keyboard).a();
            }
        }
        return ag.A_2.a;
    }
}
