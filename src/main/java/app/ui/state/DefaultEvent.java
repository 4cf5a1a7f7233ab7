/*
 * A stateless singleton event; the private constructor makes INSTANCE the only one.
 */
package app.ui.state;

/**
 * The event EventChannel.emitDefault sends.
 */
public final class DefaultEvent {
    public static final DefaultEvent INSTANCE = new DefaultEvent();

    private DefaultEvent() {
    }
}
