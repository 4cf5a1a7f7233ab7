// Stands in for an R8-renamed payments SDK result (not served): canceled.
package kb

object J_2 : O_2 { @JvmField val a = J_2 }
