// Stands in for Glide's MultiModelLoaderFactory: the loader for a model and data class.
package g5

fun interface v_2 {
    fun a(modelClass: Class<*>, dataClass: Class<*>): p_2
}
