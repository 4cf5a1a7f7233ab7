// Stands in for Compose's MutableVector of layout elements.
package collection

class ElementVector(val content: Array<*>) {
    var size = 0
}
