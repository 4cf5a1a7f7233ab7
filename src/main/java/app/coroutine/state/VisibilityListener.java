/*
 * Callback with a single method that receives the new visibility as a boolean.
 */
package app.coroutine.state;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
