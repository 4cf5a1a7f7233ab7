package app.ui.form;

/**
 * Suspend predicate that is true when the given text is neither null nor blank.
 */
public final class NotBlankPredicate extends gg.i_2 implements og.e_2 {
    public Object text;

    @Override
    public final eg.c_2 create(Object text, eg.c_2 continuation) {
        NotBlankPredicate lambda = new NotBlankPredicate(2, continuation);
        lambda.text = text;
        return lambda;
    }

    @Override
    public final Object invoke(Object text, Object continuation) {
        // A non-String argument throws ClassCastException here.
        return ((NotBlankPredicate) create((String) text, (eg.c_2) continuation)).invokeSuspend(ag.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fg.a_2 coroutineSuspendState = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(obj);
        String str = (String) this.text;
        // Returns false for null, or when xg.n_2.O returns true. The Boolean is returned directly,
        // without suspending.
        return Boolean.valueOf((str == null || xg.n_2.O(str)) ? false : true);
    }

    public NotBlankPredicate(int i, eg.c_2 continuation) {
        super(i, continuation);
    }
}
