/*
 * Keeps every argument of one PaymentMethodFactory.createContent call so the call can be rerun
 * with a new composer. invoke takes the composer from its first argument and casts the second to
 * Number only, so anything else throws ClassCastException. It then derives two change-flag words
 * and forwards all stored values in constructor order. The fields are final, so each rerun sees
 * the values from construction.
 */
package app.ui.form;

import app.proxy.FieldStore;
import app.proxy.PaymentMethodFactory;
import se.FieldType;
import se.WrapperParcelA;
import yc.InputPhase;

/**
 * Restart lambda that calls {@link PaymentMethodFactory#createContent} again with the captured arguments.
 */
public final class ContentScreen implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean showTitle;
    public final boolean enabled;
    public final InputPhase stage;
    public final boolean focused;
    public final boolean isError;
    public final boolean isLoading;
    /**
     * Forwarded without a null check.
     */
    public final String label;
    public final FieldStore details;
    public final FieldType nameState;
    public final WrapperParcelA actions;
    public final FieldType emailState;
    public final c1.q_2 focusRequester;
    public final kotlin.jvm.functions.Function0 onAction;
    public final X0.o_2 contentModifier;
    /**
     * Bit 0 is forced on at rerun: a stored 4 reaches updateChangedFlags as 5, and a stored 5
     * stays 5.
     */
    public final int changed;
    public final int changed2;

    public ContentScreen(boolean showTitle, boolean enabled, InputPhase stage, boolean focused, boolean isError, boolean isLoading, String label, FieldStore details, FieldType nameState, WrapperParcelA actions, FieldType emailState, c1.q_2 focusRequester, kotlin.jvm.functions.Function0 onAction, X0.o_2 contentModifier, int changed, int changed2) {
        this.showTitle = showTitle;
        this.enabled = enabled;
        this.stage = stage;
        this.focused = focused;
        this.isError = isError;
        this.isLoading = isLoading;
        this.label = label;
        this.details = details;
        this.nameState = nameState;
        this.actions = actions;
        this.emailState = emailState;
        this.focusRequester = focusRequester;
        this.onAction = onAction;
        this.contentModifier = contentModifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object value) {
        L0.p_2 composer = (L0.p_2) composerArg;
        ((Number) value).intValue();
        // changed gets its lowest bit set before updateChangedFlags; changed2 goes through X unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Arguments go in the same order as the constructor parameters, with the composer after
        // contentModifier and the two derived flag words last. Reordering either list passes
        // values to the wrong parameters.
        PaymentMethodFactory.createContent(this.showTitle, this.enabled, this.stage, this.focused, this.isError, this.isLoading, this.label, this.details, this.nameState, this.actions, this.emailState, this.focusRequester, this.onAction, this.contentModifier, composer, changedFlags, changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
