/*
 * An immutable pair of a value and a back-stack entry captured together.
 */
package app.ui.state;

/** The navigation source's value together with the back-stack entry held at that moment. */
public final class ConfigState {
    public final Object value;
    public final s4.k_2 entry;

    public ConfigState(Object value, s4.k_2 entry) {
        this.value = value;
        this.entry = entry;
    }
}
