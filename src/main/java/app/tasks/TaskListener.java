/*
 * A callback with separate methods for a call's value and for its failure.
 */
package app.tasks;

/**
 * Hears how a call ended: with a result or an error.
 */
public interface TaskListener {
    void onResult(Object value);

    void onError(Exception error);
}
