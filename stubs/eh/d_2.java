// Stand-in for an R8-merged static class; f0 is kotlin.ResultKt.throwOnFailure and Q
// createFailure, handed on to the real ones.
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
}
