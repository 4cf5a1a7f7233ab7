package app.tasks;

/**
 * A document that a TaskListener receives.
 */
public final class DocumentSnapshot {
}
