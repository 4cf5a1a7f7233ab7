package app.events;

/**
 * A result that an update call replies with.
 */
public final class UpdateResult {
}
