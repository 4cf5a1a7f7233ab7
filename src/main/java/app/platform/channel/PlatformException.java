/*
 * A Throwable carrying an error code and details. getMessage returns the details, so the code is
 * reachable only through its field.
 */
package app.platform.channel;

public final class PlatformException extends Throwable {
    public final String code;
    public final String details;

    public PlatformException(String code, String details) {
        this.code = code;
        this.details = details;
    }

    @Override
    public final String getMessage() {
        return details;
    }
}
