// Stand-in for the R8-renamed androidx.compose.animation.AnimatedVisibilityKt: d is AnimatedVisibility
// (no scope), handed on to the real compiled one with the caller's masks, so its defaults apply.
package androidx.compose.animation;

public final class a_2 {
    private a_2() {
    }

    public static void d(boolean visible, X0.o_2 modifier, EnterTransition enter, ExitTransition exit, String label, T0.b_2 content, L0.p_2 composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, (kotlin.jvm.functions.Function3) content.real, composer.real, changed, defaults);
    }
}
