// Stand-in for the Realtime Database's DataSnapshot.getChildren iterator (renamed): each child
// node as a snapshot.
package app.database

import com.google.firebase.database.DataSnapshot

class SnapshotChildren(private val parent: Snapshot, private val nodes: Iterator<DataSnapshot>) : Iterator<Snapshot> {
    override fun hasNext(): Boolean = nodes.hasNext()

    override fun next(): Snapshot = Snapshot(nodes.next())
}
