// Stand-in for Compose's generateDecayAnimationSpec (R8-renamed): the decay spec over a float one.
package q0

class x_2(@JvmField val floatSpec: Any?)
