/*
 * Holds a failure flag and its Throwable. Two statics hand a result straight to a callback on the
 * caller's thread.
 */
package app.proxy;

import items.ItemBundle;
import results.ResultCallback;

/**
 * An operation's outcome: whether it failed, and with what error. Statics deliver picked items
 * or a picked file's path to a result callback.
 */
public final class ErrorEvent {
    public final boolean isFailure;
    public final Throwable error;

    public ErrorEvent(boolean isFailure, Throwable error) {
        this.isFailure = isFailure;
        this.error = error;
    }

    /**
     * The bundle is passed through as it is; nothing is checked or copied.
     */
    public static void sendBundle(ItemBundle bundle, ResultCallback callback) {
        callback.onResult(bundle);
    }

    public static void sendPath(String path, ResultCallback callback) {
        callback.onResult(path);
    }
}
