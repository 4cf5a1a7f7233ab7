// Stands in for an R8-renamed payments SDK blur state (not served).
package Dc

object f_2 { @JvmField val a = f_2 }
