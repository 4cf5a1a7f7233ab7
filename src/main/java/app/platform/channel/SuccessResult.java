/*
 * Wraps one ResultHandler, fixed at construction, and has no other state.
 */
package app.platform.channel;

public final class SuccessResult {
    public final ResultHandler result;

    public SuccessResult(ResultHandler result) {
        this.result = result;
    }
}
