// Stand-in for Compose's SplineBasedFloatDecayAnimationSpec (R8-renamed): keeps its density.
package app.bridge2

class w_2(@JvmField val density: R1.b_2)
