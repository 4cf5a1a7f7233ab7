// Stands in for a picked-item result bundle handed to a result callback.
package items

class ItemBundle(@JvmField val items: List<Any?>)
