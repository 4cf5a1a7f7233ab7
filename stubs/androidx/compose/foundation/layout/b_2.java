// Stand-in for the R8-renamed androidx.compose.foundation.layout.BoxScopeInstance: a is the
// instance, a(alignment) the real BoxScope align modifier.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public X0.o_2 a(Alignment alignment) {
        return new X0.o_2(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
