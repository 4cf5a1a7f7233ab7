/*
 * Draws the body of a form section in Compose. Unless the second argument's low two bits equal 2
 * and composer.x() is true, it draws one input field and then two animated-visibility blocks. With
 * showTitle set, the field is a text field bound to actions and actionsRequester; otherwise
 * renderForm draws fieldState with fieldRequester. A disabled section attaches a cached
 * ComposableLambdas lambda as trailing content. The first animated block shows the label, and the
 * second shows a SessionMetadata lambda built from most captured values.
 */
package app.ui.form;

import app.proxy.FormRenderer;
import se.FieldType;
import se.WrapperParcelA;
import yc.InputPhase;

/**
 * Content lambda of the form section: shows the primary or the secondary field,
 * then the label and the remaining content with animated visibility.
 */
public final class FormSection implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean showTitle;
    public final InputPhase stage;
    public final boolean enabled;
    public final boolean focused;
    public final WrapperParcelA actions;
    public final c1.q_2 actionsRequester;
    public final FieldType fieldState;
    public final c1.q_2 fieldRequester;
    public final String label;
    public final boolean isError;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean showHint;
    public final FieldType hintState;
    public final c1.q_2 hintRequester;

    public FormSection(boolean showTitle, InputPhase stage, boolean enabled, boolean focused, WrapperParcelA actions, c1.q_2 actionsRequester, FieldType fieldState, c1.q_2 fieldRequester, String label, boolean isError, kotlin.jvm.functions.Function0 onAction, boolean showHint, FieldType hintState, c1.q_2 hintRequester) {
        this.showTitle = showTitle;
        this.stage = stage;
        this.enabled = enabled;
        this.focused = focused;
        this.actions = actions;
        this.actionsRequester = actionsRequester;
        this.fieldState = fieldState;
        this.fieldRequester = fieldRequester;
        this.label = label;
        this.isError = isError;
        this.onAction = onAction;
        this.showHint = showHint;
        this.hintState = hintState;
        this.hintRequester = hintRequester;
    }

    @Override
    public final Object invoke(Object argA, Object argB) {
        L0.p_2 composer = (L0.p_2) argA;
        // argB 6 (binary 110) has low bits 2 and may take the K branch; argB 7 (binary 111) never
        // does.
        if ((((Number) argB).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            T0.b_2 trailing = null;
            // Shared default for the renderForm branch: 6 in the InputtingRemainingFields stage, 7
            // in any other. The text field branch computes the same pair separately.
            int imeAction = 6;
            if (showTitle) {
                composer.Q(1695073760);
                int primaryImeAction = this.stage == InputPhase.InputtingRemainingFields ? 6 : 7;
                // An enabled section keeps trailing null, so neither field gets trailing content.
                if (!enabled) {
                    trailing = ComposableLambdas.primaryLambda;
                }
                r.TextFieldFactory.textField(this.focused, this.actions, null, null, false, true, this.actionsRequester, trailing, primaryImeAction, composer, 196672, 28);
                composer.p(false);
            } else {
                composer.Q(1695748847);
                if (this.stage != InputPhase.InputtingRemainingFields) {
                    imeAction = 7;
                }
                if (!enabled) {
                    trailing = ComposableLambdas.secondaryLambda;
                }
                FormRenderer.renderForm(this.focused, this.fieldState, this.stage, imeAction, this.fieldRequester, false, trailing, composer, 0, 32);
                composer.p(false);
            }
            // A null label stays hidden in every stage, while a non-null one shows in all stages
            // except InputtingRemainingFields.
            boolean labelVisible = this.stage != InputPhase.InputtingRemainingFields && this.label != null;
            androidx.compose.animation.a_2.d(labelVisible, null, null, null, null, T0.g_2.b(1176669595, new Ib.LabelLambda(this.label, 7), composer), composer, 196608, 30);
            // Label and content are both visible only with a non-null label, isError true and a
            // stage other than InputtingRemainingFields.
            boolean contentVisible = this.isError || this.stage == InputPhase.InputtingRemainingFields;
            // Built on each pass from X0.l.a and 1.0f and given only to the content block; the
            // label block gets null.
            X0.o_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.d(X0.l.a, 1.0f);
            androidx.compose.animation.a_2.d(contentVisible, fillWidthModifier, null, null, null, T0.g_2.b(252279748, new SessionMetadata(this.onAction, this.showTitle, this.focused, this.fieldState, this.stage, this.showHint, this.fieldRequester, this.enabled, this.actions, this.actionsRequester, this.hintState, this.hintRequester, this.label), composer), composer, 196656, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
