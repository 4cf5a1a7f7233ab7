// Stand-in for Firestore's MemoryCollectionParentIndex (R8-renamed; made with a kind): `a` maps
// each collection id to its parent paths; a(path) adds a collection path.
package bf

import w8.n_2

class h_2(private val kind: Int) {
    @JvmField val a = HashMap<String, HashSet<n_2>>()

    fun a(collectionPath: n_2): Boolean {
        com.bumptech.glide.d_2.I("Expected a collection path.", collectionPath.length() % 2 == 1)
        return a.getOrPut(collectionPath.lastSegment()) { HashSet() }.add(collectionPath.popLast())
    }
}
