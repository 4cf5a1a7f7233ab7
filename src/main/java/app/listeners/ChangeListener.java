package app.listeners;

/**
 * Marks a listener for changes; the merged bridge that implements it declares no method of its own
 * here.
 */
public interface ChangeListener {
}
