// Stand-in for an R8-merged static class; f0 is kotlin.ResultKt.throwOnFailure, handed on to the
// real one.
package eh;

public final class d_2 {
    private d_2() {
    }

    public static void f0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
