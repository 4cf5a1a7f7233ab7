/*
 * Keeps one ValueHolder, fixed at construction, in the final field delegate.
 */
package app.wiring;

public final class Holder {
    public final ValueHolder delegate;

    public Holder(ValueHolder content) {
        this.delegate = content;
    }
}
