package app.ui.state;

import android.app.Activity;

import app.camera.result.MultiHolder;

import s4.C_2;

/**
 * The action ActivityEventLauncher runs on each event ({@code suspend (event) -> Unit}). What it
 * does with the activity, handler and navigation is not shown; it hands the event to callback.
 */
public final class EventAction extends gg.i_2 implements og.e_2 {
    public Object event;
    public final Activity activity;
    public final MultiHolder handler;
    public final C_2 config;
    public final og.c_2 callback;

    public EventAction(Activity activity, MultiHolder handler, C_2 config, og.c_2 callback, eg.c_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.handler = handler;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final eg.c_2 create(Object value, eg.c_2 completion) {
        EventAction action = new EventAction(this.activity, this.handler, this.config, this.callback, completion);
        action.event = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EventAction) create(value, (eg.c_2) completion)).invokeSuspend(ag.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eh.d_2.f0(result);
        this.callback.invoke(this.event);
        return ag.A_2.a;
    }
}
