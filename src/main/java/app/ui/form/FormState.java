/*
 * Pairs the input phase with the primary field's text in one final object, so both are read as
 * they stood at the same moment.
 */
package app.ui.form;

import yc.InputPhase;

/** The sign-up form's state as its effects read it: the input phase and the primary field's value. */
public final class FormState {
    public final InputPhase phase;
    public final String primaryValue;

    public FormState(InputPhase phase, String primaryValue) {
        this.phase = phase;
        this.primaryValue = primaryValue;
    }
}
