// Stand-in for the renamed androidx.collection SimpleArrayMap: the real type.
package collection

typealias SimpleMap = androidx.collection.SimpleArrayMap<Any?, Any?>
