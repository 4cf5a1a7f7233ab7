// Stand-in for an R8-merged static class; Q is kotlin.ResultKt.createFailure, handed on to the real
// one; o, j, n and m are payments SDK composables (not served), whose bodies are not here
// (app.sdk.SdkContent).
package eh;

public final class d_2 {
    private d_2() {
    }

    /** kotlin.ResultKt.createFailure: the boxed failure an unboxed Result holds. */
    public static Object Q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void o(boolean flagA, app.wiring.OwnerConfig owner, boolean flagB, Vb.e_2 state, boolean flagC, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function0 onCancel, L0.p_2 composer, int changed) {
        app.sdk.SdkContent.show(composer, "eh.d_2.o", flagA, owner, flagB, state, flagC, onSuccess, onFailure, onCancel);
    }

    public static void j(se.i1_2 item, boolean flagA, boolean flagB, c1.q_2 style, L0.p_2 composer, int changed) {
        app.sdk.SdkContent.show(composer, "eh.d_2.j", item, flagA, flagB, style);
    }

    public static void n(app.wiring.OwnerConfig owner, kotlin.jvm.functions.Function1 handler, boolean flagA, boolean flagB, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, L0.p_2 composer, int changed) {
        app.sdk.SdkContent.show(composer, "eh.d_2.n", owner, handler, flagA, flagB, first, second);
    }

    public static void m(app.wiring.ScreenState state, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 other, L0.p_2 composer, int changed) {
        app.sdk.SdkContent.show(composer, "eh.d_2.m", state, first, second, action, other);
    }
}
