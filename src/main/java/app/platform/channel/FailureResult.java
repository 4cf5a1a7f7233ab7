/*
 * Wraps one ResultHandler, fixed at construction, and has no behavior.
 */
package app.platform.channel;

public final class FailureResult {
    public final ResultHandler result;

    public FailureResult(ResultHandler result) {
        this.result = result;
    }
}
