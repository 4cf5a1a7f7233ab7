// Stands in for Glide's ModelLoaderFactory.
package g5

interface q_2 {
    fun h(multiFactory: v_2): p_2
}
