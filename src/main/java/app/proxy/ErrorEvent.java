package app.proxy;

import items.ItemBundle;
import results.ResultCallback;

/** Delivers picked items or a picked file's path to a result callback. */
public final class ErrorEvent {
    private ErrorEvent() {
    }

    public static void sendBundle(ItemBundle bundle, ResultCallback callback) {
        callback.onResult(bundle);
    }

    public static void sendPath(String path, ResultCallback callback) {
        callback.onResult(path);
    }
}
