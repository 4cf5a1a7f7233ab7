/*
 * Tracks one task by its handle, with a lock object and a destroyed flag.
 */
package app.platform.channel;

/**
 * One running storage task, known to Dart by its handle. Threads that wait for it wait on lock.
 */
public final class TaskSession {
    public final int handle;
    public final Object lock = new Object();
    /**
     * Volatile, so a thread reading this flag sees a destroy() made on another thread without
     * taking the lock.
     */
    public volatile boolean destroyed;

    public TaskSession(int handle) {
        this.handle = handle;
    }

    public void destroy() {
        destroyed = true;
    }
}
