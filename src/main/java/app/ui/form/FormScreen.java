/*
 * Stores all arguments of one PaymentMethodFactory.createScreen call so it can be run again with a
 * new composer. invoke casts the first argument to the composer and the second to Number,
 * discarding its value, so a non-Number throws ClassCastException. It then derives two change-flag
 * words and forwards the stored values unchanged, in constructor order, with the composer and both
 * words at the end.
 */
package app.ui.form;

import app.proxy.FieldStore;
import app.proxy.PaymentMethodFactory;
import se.FieldType;
import se.WrapperParcelA;
import yc.InputPhase;

/**
 * Restart lambda that calls {@link PaymentMethodFactory#createScreen} again with the captured arguments.
 */
public final class FormScreen implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Forwarded without a null check.
     */
    public final String title;
    public final FieldStore details;
    public final FieldType nameState;
    public final WrapperParcelA items;
    public final FieldType emailState;
    public final InputPhase stage;
    public final boolean isEnabled;
    public final boolean showTitle;
    public final boolean showHint;
    public final boolean isError;
    public final boolean isLoading;
    public final boolean allowBack;
    public final String subtitle;
    /**
     * The two callbacks are forwarded as is; this class never calls them.
     */
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onBack;
    public final X0.o_2 modifier;
    /**
     * Bit 0 is set at rerun, so a stored 2 becomes 3 before updateChangedFlags, while an odd value
     * keeps its bits.
     */
    public final int changed;
    public final int changed2;

    public FormScreen(String title, FieldStore details, FieldType nameState, WrapperParcelA items, FieldType emailState, InputPhase stage, boolean isEnabled, boolean showTitle, boolean showHint, boolean isError, boolean isLoading, boolean allowBack, String subtitle, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onBack, X0.o_2 modifier, int changed, int changed2) {
        this.title = title;
        this.details = details;
        this.nameState = nameState;
        this.items = items;
        this.emailState = emailState;
        this.stage = stage;
        this.isEnabled = isEnabled;
        this.showTitle = showTitle;
        this.showHint = showHint;
        this.isError = isError;
        this.isLoading = isLoading;
        this.allowBack = allowBack;
        this.subtitle = subtitle;
        this.onNext = onNext;
        this.onBack = onBack;
        this.modifier = modifier;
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
        // Parameter order must match createScreen: title first, then the models and flags, then
        // subtitle, the two callbacks, modifier, composer and the two flag words.
        PaymentMethodFactory.createScreen(this.title, this.details, this.nameState, this.items, this.emailState, this.stage, this.isEnabled, this.showTitle, this.showHint, this.isError, this.isLoading, this.allowBack, this.subtitle, this.onNext, this.onBack, this.modifier, composer, changedFlags, changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
