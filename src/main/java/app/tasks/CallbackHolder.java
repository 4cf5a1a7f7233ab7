/*
 * Holds a mutable FieldStore reference; the no-argument constructor leaves it null until it is
 * assigned.
 */
package app.tasks;

import app.proxy.FieldStore;

/**
 * What a CallbackRunnable runs on: it holds the field store whose callback gets the results.
 */
public class CallbackHolder {
    public FieldStore store;

    public CallbackHolder() {
    }

    public CallbackHolder(FieldStore store) {
        this.store = store;
    }
}
