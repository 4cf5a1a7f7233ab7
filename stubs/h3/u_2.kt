// Stand-in for Media3's Util (R8-renamed): a_3 = SDK_INT.
package h3

object u_2 {
    @JvmField val a_3: Int = android.os.Build.VERSION.SDK_INT
}
