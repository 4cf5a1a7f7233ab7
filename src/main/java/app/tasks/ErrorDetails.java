/*
 * An immutable pair of error code and message, for replies sent back over a channel.
 */
package app.tasks;

/**
 * An error sent back over a channel: its code and message.
 */
public final class ErrorDetails {
    public final String code;
    public final String message;

    public ErrorDetails(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
