// Stand-in for Retrofit's Call under its second renamed name: L = enqueue.
package oh

interface x_2 : d_2 {
    fun L(callback: f_2)
}
