// Stands in for Glide's ModelLoader: whether it handles a model.
package g5

interface p_2 {
    fun handles(model: Any?): Boolean
}
