package app.tasks;

import app.proxy.FieldStore;

/**
 * What a CallbackRunnable runs on: it reads the store.
 */
public final class CallbackHolder {
    public final FieldStore store;

    public CallbackHolder(FieldStore store) {
        this.store = store;
    }
}
