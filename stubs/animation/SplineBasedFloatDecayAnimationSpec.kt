// Stand-in for Compose's SplineBasedFloatDecayAnimationSpec (R8-renamed): keeps its density. The
// real one takes ui's Density, which R1.b_2 is not.
package animation

class SplineBasedFloatDecayAnimationSpec(@JvmField val density: R1.b_2)
