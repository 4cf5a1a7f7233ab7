package app.items;

/**
 * A result that a call replies with.
 */
public final class HeaderItem {
}
