/*
 * Reports a cancelled Google Play services task to a Flutter event sink as an event map carrying
 * an error. It then wakes the threads waiting on the task lock and destroys the task.
 */
package app.platform.channel;

import com.google.android.gms.tasks.OnCanceledListener;

import io.flutter.plugin.common.EventChannel;
import java.util.HashMap;

public final class CancelListener implements OnCanceledListener {
    public final TaskEventHandler handler;
    public final EventChannel.EventSink callback;

    public CancelListener(TaskEventHandler handler, EventChannel.EventSink callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        // A task whose destroyed flag is already set gets no event, no wake-up and no destroy
        // call.
        if (!handler.task.destroyed) {
            HashMap state = handler.createEventMap(null, null);
            state.put("taskState", 4);
            HashMap error = new HashMap();
            error.put("code", "canceled");
            error.put("message", "User cancelled the operation.");
            state.put("error", error);
            // The error goes out as an ordinary success event on the stream, not through the
            // sink's error method.
            callback.success(state);
            // Wake any threads waiting on the task lock
            synchronized (handler.task.lock) {
                handler.task.lock.notifyAll();
            }
            handler.task.destroy();
        }
    }
}
