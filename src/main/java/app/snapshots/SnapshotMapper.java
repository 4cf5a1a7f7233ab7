/*
 * Wraps one snapshot in a single-element list as a success reply; a null snapshot still yields one
 * element.
 */
package app.snapshots;

import app.listeners.SnapshotData;
import java.util.ArrayList;

/**
 * Puts a snapshot into a success reply: [snapshot].
 */
public final class SnapshotMapper {
    private SnapshotMapper() {
    }

    public static ArrayList mapSnapshot(SnapshotData snapshot) {
        ArrayList reply = new ArrayList(1);
        reply.add(snapshot);
        return reply;
    }
}
