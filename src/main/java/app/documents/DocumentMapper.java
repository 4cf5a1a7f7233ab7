/*
 * Wraps a document snapshot in a one-element list as the success reply.
 */
package app.documents;

import app.tasks.DocumentSnapshot;
import java.util.ArrayList;

/**
 * Puts a document into a success reply: [document].
 */
public final class DocumentMapper {
    private DocumentMapper() {
    }

    public static ArrayList mapDocument(DocumentSnapshot snapshot) {
        // Sized for one element; a null snapshot is added as is.
        ArrayList reply = new ArrayList(1);
        reply.add(snapshot);
        return reply;
    }
}
