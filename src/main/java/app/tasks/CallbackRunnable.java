/*
 * Runs a task chosen by an integer type fixed at construction and reads the shared CallbackHolder
 * passed in. The one-argument constructor always selects type 2, so run takes the default branch.
 */
package app.tasks;

import app.proxy.FieldStore;

public final class CallbackRunnable implements Runnable {
    public final CallbackHolder holder;
    public final int type;

    public CallbackRunnable(CallbackHolder holder) {
        this.type = 2;
        this.holder = holder;
    }

    /**
     * Stores only the holder and the type; the extra argument is not kept.
     */
    public CallbackRunnable(CallbackHolder holder, Object extra, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                CallbackHolder current = this.holder;
                current.getClass();
                throw null;
            }
            case 1: {
                CallbackHolder current = this.holder;
                FieldStore fieldStore = current.store;
                return;
            }
            default: {
                CallbackHolder current = this.holder;
                FieldStore fieldStore = current.store;
                return;
            }
        }
    }
}
