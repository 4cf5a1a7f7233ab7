// Stand-in for Compose Material's Colors (not served): i is isLight.
package G0

class g0_2(@JvmField val light: Boolean) {
    fun i(): Boolean = light
}
