// Stands in for an R8-renamed view action of the payments SDK (not served): an option, handed on the other way.
package Nd

data class z_2(val option: Any?)
