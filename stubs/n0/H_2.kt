// Stand-in for the R8-renamed androidx.collection SimpleArrayMap: the real one.
package n0

typealias H_2<K, V> = androidx.collection.SimpleArrayMap<K, V>
