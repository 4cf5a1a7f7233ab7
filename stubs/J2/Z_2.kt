// Stands in for an R8-renamed payments SDK sheet state (not served): closed.
package J2

object Z_2
