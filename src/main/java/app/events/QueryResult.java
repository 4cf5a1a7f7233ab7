package app.events;

/**
 * A result that a query call replies with.
 */
public final class QueryResult {
}
