/*
 * Builds the map a storage task sends as an event. The map always holds the task's handle, and
 * holds the snapshot and error keys only when those values are given.
 */
package app.platform.channel;

import java.util.HashMap;

/**
 * Builds the events a storage task sends to Dart.
 */
public final class TaskEventHandler {
    public final TaskSession task;

    public TaskEventHandler(TaskSession task) {
        this.task = task;
    }

    /** The task's handle, with the snapshot and the error where given. */
    public HashMap createEventMap(Object snapshot, Object error) {
        // With a null snapshot and an error e, the map is {handle, error}, with no snapshot key.
        HashMap event = new HashMap();
        event.put("handle", task.handle);
        if (snapshot != null) {
            event.put("snapshot", snapshot);
        }
        if (error != null) {
            event.put("error", error);
        }
        return event;
    }
}
