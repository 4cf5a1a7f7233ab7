// Stand-in for an R8-renamed payments SDK provider (not served): a type only.
package Wb

interface f_2 : dagger.internal.Provider<Any?>
