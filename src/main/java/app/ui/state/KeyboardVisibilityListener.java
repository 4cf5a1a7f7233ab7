/*
 * A global-layout listener that recomputes keyboard visibility after every layout pass and stores
 * it in a Compose MutableState, so composables that read the state see the new value. The value is
 * written on every pass, even when it has not changed.
 */
package app.ui.state;

import androidx.compose.runtime.MutableState;

import android.view.View;
import android.view.ViewTreeObserver;

import s2.F_2;
import s2.p0_2;

/**
 * Sets the state to whether the soft keyboard shows, read from the view's root insets on each
 * layout.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState state;

    public KeyboardVisibilityListener(View view, MutableState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        p0_2 insets = F_2.a(view);
        // Without insets the state falls back to true
        boolean isVisible = true;
        if (insets != null) {
            isVisible = insets.a.p(8);
        }
        state.setValue(isVisible);
    }
}
