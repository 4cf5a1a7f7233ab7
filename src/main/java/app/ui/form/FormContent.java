/*
 * Captures every argument of one FormComposables.content call so it can be replayed with a fresh
 * composer. invoke reads the composer from its first argument and checks that the second is a
 * Number by casting it. It then derives two change-flag words and forwards the stored values in
 * constructor order, followed by the composer, the derived words and defaultFlags. It always
 * returns Unit.
 */
package app.ui.form;

import se.FieldType;
import se.WrapperParcelA;
import yc.InputPhase;

/**
 * Restart lambda that calls {@link FormComposables#content} again with the captured arguments.
 */
public final class FormContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * A boxed Integer that may be null; it is forwarded without unboxing, so null does not throw
     * here.
     */
    public final Integer titleRes;
    public final FieldType titleState;
    public final WrapperParcelA actions;
    public final FieldType subtitleState;
    public final InputPhase stage;
    public final boolean loading;
    public final boolean showHelp;
    public final boolean showBack;
    public final boolean showClose;
    public final String message;
    public final boolean dismissible;
    public final kotlin.jvm.functions.Function0 onBack;
    public final X0.o_2 modifier;
    /**
     * The three requesters are taken and forwarded in the same order: title, actions, subtitle.
     */
    public final c1.q_2 titleRequester;
    public final c1.q_2 actionsRequester;
    public final c1.q_2 subtitleRequester;
    /**
     * At replay bit 0 is forced on: a stored 0 reaches updateChangedFlags as 1, and a stored 6 as
     * 7.
     */
    public final int changed;
    public final int changed2;
    public final int defaultFlags;

    public FormContent(Integer titleRes, FieldType titleState, WrapperParcelA actions, FieldType subtitleState, InputPhase stage, boolean loading, boolean showHelp, boolean showBack, boolean showClose, String message, boolean dismissible, kotlin.jvm.functions.Function0 onBack, X0.o_2 modifier, c1.q_2 titleRequester, c1.q_2 actionsRequester, c1.q_2 subtitleRequester, int changed, int changed2, int defaultFlags) {
        this.titleRes = titleRes;
        this.titleState = titleState;
        this.actions = actions;
        this.subtitleState = subtitleState;
        this.stage = stage;
        this.loading = loading;
        this.showHelp = showHelp;
        this.showBack = showBack;
        this.showClose = showClose;
        this.message = message;
        this.dismissible = dismissible;
        this.onBack = onBack;
        this.modifier = modifier;
        this.titleRequester = titleRequester;
        this.actionsRequester = actionsRequester;
        this.subtitleRequester = subtitleRequester;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object argA, Object argB) {
        L0.p_2 composer = (L0.p_2) argA;
        ((Number) argB).intValue();
        // Only changed gets its lowest bit set before updateChangedFlags. changed2 goes through X as is, and
        // defaultFlags is passed unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The argument list mirrors the constructor's order, so adding a parameter means changing
        // the constructor, the fields and this call together.
        FormComposables.content(titleRes, titleState, actions, subtitleState, stage, loading, showHelp, showBack, showClose, message, dismissible, onBack, modifier, titleRequester, actionsRequester, subtitleRequester, composer, changedFlags, changedFlags2, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
