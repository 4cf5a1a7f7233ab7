package app.ui.state;

import Ag.F_2;

import Dg.S_2;

import kotlin.Unit;

import android.app.Activity;

import s4.C_2;

import app.camera.result.MultiHolder;

import app.flow.FlowTransform;

/**
 * Starts collecting the event flow, transformed through an EventAction bound to this activity,
 * handler, config and callback, in the scope given to invoke.
 */
public final class ActivityEventLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final S_2 events;
    public final Activity activity;
    public final MultiHolder handler;
    public final C_2 config;
    public final kotlin.jvm.functions.Function1 callback;

    public ActivityEventLauncher(S_2 events, Activity activity, MultiHolder handler, C_2 config, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuationRef) {
        super(2, continuationRef);
        this.events = events;
        this.activity = activity;
        this.handler = handler;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuationRef) {
        ActivityEventLauncher launcher = new ActivityEventLauncher(this.events, this.activity, this.handler, this.config, this.callback, continuationRef);
        // invokeSuspend reads scope back, so create must store it before the step runs.
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityEventLauncher launcher = (ActivityEventLauncher) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        // The value of invokeSuspend is discarded; invoke always returns Unit.INSTANCE.
        launcher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scopeRef = (kotlinx.coroutines.CoroutineScope) this.scope;
        // A new EventAction is built on every run, so separate runs never share one.
        EventAction action = new EventAction(this.activity, this.handler, this.config, this.callback, null);
        FlowTransform flowTransform = new FlowTransform(6, this.events, action);
        // Collect the transformed event flow in the given scope
        F_2.y(scopeRef, null, null, new Dg.m(flowTransform, null), 3);
        return Unit.INSTANCE;
    }
}
