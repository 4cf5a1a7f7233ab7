// Stands in for an R8-renamed address update of the payments SDK (not served): the new details.
package sd

data class u_2(val details: b_2)
