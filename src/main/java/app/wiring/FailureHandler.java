package app.wiring;

/** Passes the failure's throwable to the error callback. */
public final class FailureHandler implements og.a_2 {
    /**
     * Has no effect on behaviour: every branch, including default for values outside 0 to 9, does
     * the same thing.
     */
    public final int kind;
    public final Vb.e_2 failure;
    public final og.c_2 onError;

    /**
     * Argument order differs from field order: onError comes first, then failure, then kind.
     */
    public FailureHandler(og.c_2 onError, Vb.e_2 failure, int kind) {
        this.kind = kind;
        this.onError = onError;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // failure must be a Vb.a_2 when invoked, or the cast throws ClassCastException.
                // Its b field goes to onError unchecked.
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                // The result is always ag.A_2.a, and whatever onError returns is dropped.
                return ag.A_2.a;
            }
            case 1: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            case 2: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            case 3: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            case 4: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            case 5: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            case 6: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            case 7: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            case 8: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            case 9: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
            default: {
                Throwable error = ((Vb.a_2) this.failure).b;
                this.onError.invoke(error);
                return ag.A_2.a;
            }
        }
    }
}
