// Stands in for an R8-merged factory interface: a() builds its product.
package O

interface c_2 {
    fun a(): Any
}
