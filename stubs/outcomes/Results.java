// Stands in for the R8-renamed kotlin.ResultKt.createFailure: the boxed failure a continuation resumes with; handed on to the real one.
package outcomes;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
