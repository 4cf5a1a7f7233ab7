/*
 * A singleton built when the class loads; the private constructor prevents any other instance.
 */
package app.platform.channel;

/**
 * The one shared instance that ChannelConstants.DEFAULT names.
 */
public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    private ChannelDefaults() {
    }
}
