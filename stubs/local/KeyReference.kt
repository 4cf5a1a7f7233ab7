// Stands in for Firestore's DocumentReference: a key held by a target, with its two orderings.
package local

import model.DocKey

class KeyReference(val key: DocKey, val targetId: Int) {
    companion object {
        @JvmField
        val BY_KEY = Comparator<Any?> { a, b ->
            a as KeyReference
            b as KeyReference
            val c = a.key.compareTo(b.key)
            if (c != 0) c else a.targetId.compareTo(b.targetId)
        }

        @JvmField
        val BY_TARGET = Comparator<Any?> { a, b ->
            a as KeyReference
            b as KeyReference
            val c = a.targetId.compareTo(b.targetId)
            if (c != 0) c else a.key.compareTo(b.key)
        }
    }
}
