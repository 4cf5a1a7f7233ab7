/*
 * A single-method interface, so a lambda can act as the listener for a finished call's snapshot.
 */
package app.events;

import app.tasks.DocumentSnapshot;

/**
 * Hears a call that ended with a document.
 */
public interface EventListener {
    void onDocument(DocumentSnapshot snapshot);
}
