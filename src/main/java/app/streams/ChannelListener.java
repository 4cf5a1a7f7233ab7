/*
 * A callback with a single no-argument method for calls that end without a value.
 */
package app.streams;

/**
 * Hears a call that ended with nothing to return.
 */
public interface ChannelListener {
    void onEmpty();
}
