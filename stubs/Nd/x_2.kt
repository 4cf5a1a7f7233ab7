// Stands in for an R8-renamed view action of the payments SDK (not served): an option, handed on one way.
package Nd

data class x_2(val option: Any?)
