/*
 * Replays one of two composable calls with the same captured state, enabled flag, callback and
 * modifier; kind selects createSummary or renderScreen. invoke takes the composer from its first
 * argument and casts the second to Number only, so a non-Number throws ClassCastException.
 */
package app.ui.form;

import app.proxy.FormRenderer;
import app.proxy.PaymentMethodFactory;

/**
 * Restart lambda for the summary (kind 0) or the screen (other kinds).
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final InnerRecord state;
    public final boolean enabled;
    /**
     * Forwarded as is to both targets and never called here.
     */
    public final kotlin.jvm.functions.Function1 onChange;
    public final X0.o_2 modifier;
    /**
     * A stored value of 2 reaches updateChangedFlags as 3 in either branch.
     */
    public final int changed;

    /**
     * kind comes last in the parameter list, after changed, though it is stored first. Swapping
     * those two ints still compiles and picks the wrong branch.
     */
    public ScreenContent(InnerRecord state, boolean enabled, kotlin.jvm.functions.Function1 onChange, X0.o_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object bits) {
        // Kind 0 calls createSummary; any other kind calls renderScreen. Both set the lowest bit
        // of changed before updateChangedFlags.
        switch (this.kind) {
            case 0:
                L0.p_2 composer2 = (L0.p_2) composer;
                ((Number) bits).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentMethodFactory.createSummary(state, enabled, onChange, modifier, composer2, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                L0.p_2 composer3 = (L0.p_2) composer;
                ((Number) bits).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FormRenderer.renderScreen(state, enabled, onChange, modifier, composer3, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
