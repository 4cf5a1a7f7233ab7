/*
 * Implements a suspend (event) -> Unit action as a SuspendLambda. create copies the captured
 * activity, handler, config and callback into a fresh instance that holds the event. invoke then
 * runs that instance's invokeSuspend, which hands the event to callback without suspending.
 */
package app.ui.state;

import android.app.Activity;

import app.camera.result.MultiHolder;

import s4.C_2;

/**
 * The action ActivityEventLauncher runs on each event ({@code suspend (event) -> Unit}). What it
 * does with the activity, handler and navigation is not shown; it hands the event to callback.
 */
public final class EventAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object event;
    public final Activity activity;
    public final MultiHolder handler;
    public final C_2 config;
    public final kotlin.jvm.functions.Function1 callback;

    public EventAction(Activity activity, MultiHolder handler, C_2 config, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the Function2 shape of (event, continuation).
        super(2, completion);
        this.activity = activity;
        this.handler = handler;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each invocation gets its own instance, so the mutable event field is not shared between
        // events that run at the same time.
        EventAction action = new EventAction(this.activity, this.handler, this.config, this.callback, completion);
        action.event = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The Unit passed in stands for a successful start, and the value returned by
        // invokeSuspend goes straight back to the caller.
        return ((EventAction) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was started with a failure, before the callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        // Whatever callback returns is discarded; the action always completes with Unit.
        this.callback.invoke(this.event);
        return kotlin.Unit.INSTANCE;
    }
}
