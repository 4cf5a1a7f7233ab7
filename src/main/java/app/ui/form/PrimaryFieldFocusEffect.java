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
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PrimaryFieldFocusEffect(this.controller, this.keyboardController, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PrimaryFieldFocusEffect primaryFieldFocusEffect = (PrimaryFieldFocusEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        primaryFieldFocusEffect.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Both conditions must hold: phase InputtingPrimaryField and a non-null primaryValue.
        // Otherwise nothing is called. The controller must be a c1.k_2 here, or the cast throws
        // ClassCastException.
        if (((FormState) this.stateHolder.getValue()).phase == InputPhase.InputtingPrimaryField && ((FormState) this.stateHolder.getValue()).primaryValue != null) {
            ((c1.k_2) this.controller).b(true);
            // A null keyboard controller is skipped. A non-null one must be an x1.f0_2.
            if (this.keyboardController != null) {
                ((x1.f0_2) this.keyboardController).a();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
