package app.listeners;

/**
 * A result that a tag call replies with.
 */
public final class TagItem {
}
