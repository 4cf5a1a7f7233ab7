/*
 * Reports a stored failure to an error callback when invoked as a no-argument Kotlin function.
 * invoke casts failure to Vb.a_2, reads its b field as the throwable, hands it to onError and then
 * returns kotlin.Unit.INSTANCE. The kind value picks a switch branch, but each branch, including
 * default, runs those same steps, so every int kind behaves alike.
 */
package app.wiring;

/** Passes the failure's throwable to the error callback. */
public final class FailureHandler implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Set once by the constructor; any int is accepted, and values outside 0 to 9 fall to the
     * default branch.
     */
    public final int kind;
    /**
     * Declared as Vb.e_2, but every branch casts it to Vb.a_2, so invoke throws ClassCastException
     * if another kind of Vb.e_2 was passed in.
     */
    public final Vb.e_2 failure;
    public final kotlin.jvm.functions.Function1 onError;

    public FailureHandler(kotlin.jvm.functions.Function1 onError, Vb.e_2 failure, int kind) {
        this.kind = kind;
        this.onError = onError;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // If onError throws, the exception leaves invoke and no Unit is returned; a null b
                // is passed on as is.
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                // The result is always kotlin.Unit.INSTANCE, and whatever onError returns is dropped.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
