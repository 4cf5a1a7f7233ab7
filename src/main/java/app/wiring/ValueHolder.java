package app.wiring;

/**
 * The content a Holder keeps.
 */
public class ValueHolder {
}
