package app.proxy;

/**
 * The store a CallbackHolder keeps; its members belong to the files that read them.
 */
public final class FieldStore {
}
