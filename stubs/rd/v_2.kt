// Stands in for an R8-renamed payments SDK form completion state (not served).
package rd

enum class v_2 { a, b }
