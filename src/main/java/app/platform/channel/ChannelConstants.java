/*
 * Exposes the shared ChannelDefaults instance to implementers as the constant DEFAULT.
 */
package app.platform.channel;

public interface ChannelConstants {
    ChannelDefaults DEFAULT = ChannelDefaults.INSTANCE;
}
