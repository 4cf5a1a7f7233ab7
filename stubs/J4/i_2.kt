// Stands in for the R8-renamed androidx.core.util.Consumer.
package J4

fun interface i_2 { fun accept(value: Any?) }
