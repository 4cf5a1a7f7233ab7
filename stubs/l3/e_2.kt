// Stand-in for Media3's RendererCapabilities.create (R8-renamed): the support flags in one int.
package l3

object e_2 {
    @JvmStatic
    fun f(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareAccelerationSupport: Int): Int =
        formatSupport or adaptiveSupport or tunnelingSupport or hardwareAccelerationSupport
}
