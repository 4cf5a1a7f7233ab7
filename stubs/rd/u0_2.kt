// Stand-in for the payments SDK's Link button theme (not served); the order of its values is a guess.
package rd

enum class u0_2 { WHITE, DEFAULT }
