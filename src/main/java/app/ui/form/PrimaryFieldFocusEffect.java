package app.ui.form;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import yc.InputPhase;

/**
 * Effect that acts on the focus controller and, if present, the keyboard controller
 * while the primary field is being entered and already has a value.
 */
public final class PrimaryFieldFocusEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final c1.h_2 controller;
    public final SoftwareKeyboardController keyboardController;
    public final androidx.compose.runtime.MutableState stateHolder;

    public PrimaryFieldFocusEffect(c1.h_2 controller, SoftwareKeyboardController keyboardController, androidx.compose.runtime.MutableState stateHolder, kotlin.coroutines.Continuation continuation) {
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
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState stateHolder = this.stateHolder;
        return new PrimaryFieldFocusEffect(this.controller, this.keyboardController, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrimaryFieldFocusEffect primaryFieldFocusEffect = (PrimaryFieldFocusEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        primaryFieldFocusEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.State state = this.stateHolder;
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
        return kotlin.Unit.INSTANCE;
    }
}
