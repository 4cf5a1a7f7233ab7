package app.ui.state;

import Ag.F_2;

import Dg.S_2;

import ag.A_2;

import android.app.Activity;

import s4.C_2;

import app.camera.result.MultiHolder;

import app.flow.FlowTransform;

/**
 * Starts collecting the event flow, transformed through an EventAction bound to this activity,
 * handler, config and callback, in the scope given to invoke.
 */
public final class ActivityEventLauncher extends gg.i_2 implements og.e_2 {
    public Object scope;
    public final S_2 events;
    public final Activity activity;
    public final MultiHolder handler;
    public final C_2 config;
    public final og.c_2 callback;

    public ActivityEventLauncher(S_2 flow, Activity activity, MultiHolder eventHandler, C_2 config, og.c_2 startCallback, eg.c_2 continuationRef) {
        super(2, continuationRef);
        this.events = flow;
        this.activity = activity;
        this.handler = eventHandler;
        this.config = config;
        this.callback = startCallback;
    }

    @Override
    public final eg.c_2 create(Object obj, eg.c_2 continuationRef) {
        MultiHolder handler = this.handler;
        ActivityEventLauncher launcher = new ActivityEventLauncher(this.events, this.activity, handler, this.config, this.callback, continuationRef);
        // invokeSuspend reads scope back, so create must store it before the step runs.
        launcher.scope = obj;
        return launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Ag.C_2 scopeRef = (Ag.C_2) obj;
        ActivityEventLauncher launcher = (ActivityEventLauncher) create(scopeRef, (eg.c_2) obj2);
        A_2 result = A_2.a;
        // The value of invokeSuspend is discarded; invoke always returns A_2.a.
        launcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fg.a_2 state = fg.a_2.COROUTINE_SUSPENDED;
        eh.d_2.f0(obj);
        Ag.C_2 scopeRef = (Ag.C_2) this.scope;
        MultiHolder eventHandler = this.handler;
        C_2 config = this.config;
        // A new EventAction is built on every run, so separate runs never share one.
        EventAction action = new EventAction(this.activity, eventHandler, config, this.callback, null);
        S_2 flow = this.events;
        FlowTransform flowTransform = new FlowTransform(6, flow, action);
        // Collect the transformed event flow in the given scope
        F_2.y(scopeRef, null, null, new Dg.m(flowTransform, null), 3);
        return A_2.a;
    }
}
