package app.ui.form;

import app.proxy.PaymentMethodFactory;

/**
 * Restart lambda that calls {@link PaymentMethodFactory#createTitle} again with the captured arguments.
 */
public final class TitleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final boolean enabled;
    public final float weight;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final boolean visible;
    public final boolean isError;

    /**
     * visible is the third parameter even though it is declared last. invoke passes it third
     * again.
     */
    public TitleContent(String text, boolean enabled, boolean visible, float weight, boolean selected, kotlin.jvm.functions.Function0 onClick, boolean isError, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.visible = visible;
        this.weight = weight;
        this.selected = selected;
        this.onClick = onClick;
        this.isError = isError;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object value) {
        L0.p_2 composer = (L0.p_2) composerArg;
        ((Number) value).intValue();
        // Only the lowest bit is added to changed before updateChangedFlags. The second argument is cast to
        // Number and discarded.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentMethodFactory.createTitle(this.text, this.enabled, this.visible, this.weight, this.selected, this.onClick, this.isError, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
