package app.tasks;

import app.proxy.FieldStore;

/** Holds the field store whose callback gets the results. */
public class CallbackHolder {
    public FieldStore store;
}
