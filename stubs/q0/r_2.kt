// Stand-in for Compose animation's AnimationVector (R8-renamed): the values an animation moves.
package q0

open class r_2
