package app.platform.channel;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.HashMap;

public final class CancelListener implements OnCanceledListener {
    public final TaskEventHandler handler;
    public final lf.h_2 callback;

    public CancelListener(TaskEventHandler handler, lf.h_2 callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        TaskEventHandler handler = this.handler;
        lf.h_2 callback = this.callback;
        TaskSession session = handler.task;
        // Cancelling after destroy does nothing: no event, no notify and no second destroy.
        if (!session.destroyed) {
            HashMap state = handler.createEventMap(null, null);
            state.put("taskState", 4);
            HashMap error = new HashMap();
            error.put("code", "canceled");
            error.put("message", "User cancelled the operation.");
            state.put("error", error);
            // The callback gets taskState 4 with the canceled error before waiters wake and before
            // the session is destroyed.
            callback.c(state);
            TaskSession session2 = handler.task;
            // Wake any threads waiting on the task lock
            synchronized (session2.lock) {
                session2.lock.notifyAll();
            }
            handler.task.destroy();
        }
    }
}
