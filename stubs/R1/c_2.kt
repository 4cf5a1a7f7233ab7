// Stand-in for Compose's DensityImpl (R8-renamed): a density and a font scale.
package R1

class c_2(@JvmField val a: Float, @JvmField val b: Float) : b_2
