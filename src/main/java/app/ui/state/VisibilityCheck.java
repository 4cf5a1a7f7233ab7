/*
 * A single-method contract that returns a boolean from isVisible.
 */
package app.ui.state;

public interface VisibilityCheck {
    boolean isVisible();
}
