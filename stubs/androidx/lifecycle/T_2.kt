// Stand-in for the R8-renamed androidx Observer: the real one under this name.
package androidx.lifecycle

fun interface T_2 : Observer<Any?>
