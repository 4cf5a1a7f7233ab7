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

    public ActivityEventLauncher(S_2 flow, Activity activity, MultiHolder eventHandler, C_2 config, kotlin.jvm.functions.Function1 startCallback, kotlin.coroutines.Continuation continuationRef) {
        super(2, continuationRef);
        this.events = flow;
        this.activity = activity;
        this.handler = eventHandler;
        this.config = config;
        this.callback = startCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationRef) {
        MultiHolder handler = this.handler;
        ActivityEventLauncher launcher = new ActivityEventLauncher(this.events, this.activity, handler, this.config, this.callback, continuationRef);
        // invokeSuspend reads scope back, so create must store it before the step runs.
        launcher.scope = obj;
        return launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scopeRef = (kotlinx.coroutines.CoroutineScope) obj;
        ActivityEventLauncher launcher = (ActivityEventLauncher) create(scopeRef, (kotlin.coroutines.Continuation) obj2);
        Unit result = Unit.INSTANCE;
        // The value of invokeSuspend is discarded; invoke always returns Unit.INSTANCE.
        launcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scopeRef = (kotlinx.coroutines.CoroutineScope) this.scope;
        MultiHolder eventHandler = this.handler;
        C_2 config = this.config;
        // A new EventAction is built on every run, so separate runs never share one.
        EventAction action = new EventAction(this.activity, eventHandler, config, this.callback, null);
        S_2 flow = this.events;
        FlowTransform flowTransform = new FlowTransform(6, flow, action);
        // Collect the transformed event flow in the given scope
        F_2.y(scopeRef, null, null, new Dg.m(flowTransform, null), 3);
        return Unit.INSTANCE;
    }
}
