// Stands in for a selection listener: the selected items and all items.
package g4

interface d_2 {
    fun g(selection: ArrayList<*>, items: List<*>)
}
