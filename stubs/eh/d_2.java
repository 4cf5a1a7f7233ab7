// Stand-in for an R8-merged static class; f0 is kotlin.ResultKt.throwOnFailure and Q
// createFailure, handed on to the real ones; o, j, n and m are payments SDK composables (not
// served), whose bodies are not here (app.sdk.SdkContent).
package eh;

public final class d_2 {
    private d_2() {
    }

    public static void f0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the boxed failure an unboxed Result holds. */
    public static Object Q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void o(boolean flagA, app.wiring.OwnerConfig owner, boolean flagB, Vb.e_2 state, boolean flagC, og.c_2 onSuccess, og.a_2 onFailure, og.a_2 onCancel, L0.p_2 composer, int changed) {
        app.sdk.SdkContent.show(composer, "eh.d_2.o", flagA, owner, flagB, state, flagC, onSuccess, onFailure, onCancel);
    }

    public static void j(se.i1_2 item, boolean flagA, boolean flagB, c1.q_2 style, L0.p_2 composer, int changed) {
        app.sdk.SdkContent.show(composer, "eh.d_2.j", item, flagA, flagB, style);
    }

    public static void n(app.wiring.OwnerConfig owner, og.c_2 handler, boolean flagA, boolean flagB, og.a_2 first, og.a_2 second, L0.p_2 composer, int changed) {
        app.sdk.SdkContent.show(composer, "eh.d_2.n", owner, handler, flagA, flagB, first, second);
    }

    public static void m(app.wiring.ScreenState state, og.c_2 first, og.c_2 second, og.a_2 action, og.a_2 other, L0.p_2 composer, int changed) {
        app.sdk.SdkContent.show(composer, "eh.d_2.m", state, first, second, action, other);
    }
}
