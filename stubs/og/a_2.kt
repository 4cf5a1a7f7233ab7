// Stand-in for the R8-renamed kotlin.jvm.functions.Function0, as an interface Java code can name
// (a kotlin.Function, ag.e_2).
package og

interface a_2<out R> : () -> R, ag.e_2<R>
