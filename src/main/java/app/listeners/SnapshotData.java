package app.listeners;

/**
 * A snapshot that a ResultSink receives.
 */
public final class SnapshotData {
}
