// Stand-in for the transcoder's default pipeline-builder lambda (R8-renamed): an empty builder.
package ba

class e_2 : () -> Any? {
    override fun invoke(): Any? = d_2(emptyList())

    companion object {
        @JvmField val a = e_2()
    }
}
