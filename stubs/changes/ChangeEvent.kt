// Stands in for a changed-value event: the new value.
package changes

class ChangeEvent(@JvmField val value: String)
