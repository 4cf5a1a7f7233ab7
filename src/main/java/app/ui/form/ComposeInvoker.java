package app.ui.form;

import app.proxy.FormRenderer;
import se.FieldType;
import yc.InputPhase;

/**
 * Restart lambda that calls {@link FormRenderer#renderForm} again with the captured arguments.
 */
public final class ComposeInvoker implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final FieldType fieldModel;
    public final InputPhase stage;
    public final int imeAction;
    public final c1.q_2 focusRequester;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function2 trailing;
    public final int flags;
    public final int changedBits;

    public ComposeInvoker(boolean enabled, FieldType fieldModel, InputPhase stage, int imeAction, c1.q_2 focusRequester, boolean readOnly, kotlin.jvm.functions.Function2 trailing, int flags, int changedBits) {
        this.enabled = enabled;
        this.fieldModel = fieldModel;
        this.stage = stage;
        this.imeAction = imeAction;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.trailing = trailing;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    /**
     * Calls renderForm again with the captured arguments, so this argument order must match
     * renderForm's parameter list.
     */
    @Override
    public final Object invoke(Object argA, Object argB) {
        L0.p_2 composer = (L0.p_2) argA;
        ((Number) argB).intValue();
        // argB is only cast to Number and then discarded, so a non-Number throws
        // ClassCastException. flags gets its lowest bit set before going through updateChangedFlags;
        // changedBits passes unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FormRenderer.renderForm(enabled, fieldModel, stage, imeAction, focusRequester, readOnly, trailing, composer, changed, changedBits);
        return kotlin.Unit.INSTANCE;
    }
}
