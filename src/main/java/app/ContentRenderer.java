/*
 * Function2 that takes a composer and flags and re-invokes a screen composable with the stored
 * UiState. Variant 0 calls Screens.Content, and any other variant calls Screens.Details.
 */
package app;

public final class ContentRenderer implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final UiState state;
    public final int changed;

    public ContentRenderer(UiState state, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        L0.p_2 composer = (L0.p_2) composerArg;
        ((Integer) flagsArg).intValue();
        switch (this.variant) {
            case 0: {
                // The flags argument is unboxed and then ignored. The flags passed on come from
                // the stored changed value with its lowest bit set, so a changed value of 4
                // becomes 5 before updateChangedFlags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Screens.Content(this.state, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Screens.Details(this.state, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
