// Stand-in for the R8-renamed kotlin.Function, as an interface Java code can name.
package ag

interface e_2<out R> : Function<R>
