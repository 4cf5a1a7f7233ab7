// Stand-in for androidx.compose.ui.materializeModifier (published, internal to Kotlin): the real one
// on the wrapped composer.
package app.ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(L0.p_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }
}
