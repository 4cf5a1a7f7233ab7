package app;

import selection.SelectionEvent;

import Dg.l0_2;

import jobs.SelectionJob;

public final class UpdateStateContinuation extends gg.i_2 implements og.e_2 {

    public Object event;

    public final StateHolder holder;

    public UpdateStateContinuation(StateHolder holder, eg.c_2 completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final eg.c_2 create(Object value, eg.c_2 completion) {
        UpdateStateContinuation continuation = new UpdateStateContinuation(this.holder, completion);
        continuation.event = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        UpdateStateContinuation continuation = (UpdateStateContinuation) create((SelectionEvent) value, (eg.c_2) completion);
        ag.A_2 unit = ag.A_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fg.a_2 suspended = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(result);
        SelectionEvent selectionEvent = (SelectionEvent) this.event;
        StateHolder holder = this.holder;
        l0_2 stateFlow = holder.state;
        Object expected;
        UiState current;
        SelectionJob selection;
        // Retry until the state update wins the compare-and-set.
        do {
            expected = stateFlow.getValue();
            current = (UiState) expected;
            // selection is re-read on every retry, so an attempt that lost the race uses the
            // newest value.
            selection = holder.selection;
        } while (!stateFlow.i(expected, UiState.copy(current, null, selection != null ? selection.active : selectionEvent != null && !current.dismissed, null, false, null, null, 125)));
        return ag.A_2.a;
    }
}
