// Stands in for Flutter's TextInputPlugin: its view, input method and autofill managers, client, configuration and editing state.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

public class i_2 {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public G0.d1_2 e = new G0.d1_2(0, 0, false);
    public kf.l f;
    public SparseArray<kf.l> g;
    public f_2 h;
    public boolean i;
    public Rect m;
    public kf.n_2 o;
    public boolean p;

    public i_2(View view) {
        a = view;
        b = view.getContext().getSystemService(InputMethodManager.class);
        c = view.getContext().getSystemService(AutofillManager.class);
        h = new f_2(null, view);
    }

    /** notifyViewExited: autofill hears that the configured fields are left. */
    public void d() {
        if (g == null) return;
        // Flutter's plugin returns early when the autofill manager is missing, and there is no
        // such check here.
        for (int index = 0; index < g.size(); index++) c.notifyViewExited(a, g.keyAt(index));
    }
}
