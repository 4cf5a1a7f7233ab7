// Stand-in for an R8-renamed payments SDK provider (not served): a type only.
package Xc

interface y_2 : dagger.internal.Provider<Any?>
