// Stand-in for the R8-renamed kotlin.jvm.functions.Function0, as an interface Java code can name.
package og

interface a_2<out R> : () -> R
