package app.ui.state;

import L0.Z_2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import s2.F_2;
import s2.M_2;
import s2.p0_2;

public final class ViewVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Z_2 state;

    public ViewVisibilityListener(View view, Z_2 state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
        View targetView = view;
        WeakHashMap map = M_2.a;
        p0_2 insets = F_2.a(targetView);
        // Without insets the state falls back to true
        boolean isVisible = true;
        if (insets != null) {
            isVisible = insets.a.p(8);
        }
        state.setValue(isVisible);
    }
}
