/*
 * Suspend lambda that recomputes a UiState's selection flag from a SelectionEvent and the holder's
 * current SelectionJob. It retries the write against the holder's state flow until the write
 * takes. invoke binds the event to a new instance and runs it at once.
 */
package app;

import selection.SelectionEvent;

import Dg.l0_2;

import jobs.SelectionJob;

public final class UpdateStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object event;

    public final StateHolder holder;

    public UpdateStateContinuation(StateHolder holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        UpdateStateContinuation continuation = new UpdateStateContinuation(this.holder, completion);
        continuation.event = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The event becomes the new instance's event field through create, leaving this instance
        // untouched, and invoke returns Unit whatever invokeSuspend returns.
        UpdateStateContinuation continuation = (UpdateStateContinuation) create((SelectionEvent) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SelectionEvent selectionEvent = (SelectionEvent) this.event;
        l0_2 stateFlow = this.holder.state;
        Object expected;
        UiState current;
        SelectionJob selection;
        // Retry until the state update wins the compare-and-set.
        do {
            expected = stateFlow.getValue();
            current = (UiState) expected;
            // selection is read again on every attempt, so a job set by another thread between
            // tries is picked up.
            selection = this.holder.selection;
        } while (!stateFlow.i(expected, UiState.copy(current, null, selection != null ? selection.active : selectionEvent != null && !current.dismissed, null, false, null, null, 125)));
        return kotlin.Unit.INSTANCE;
    }
}
