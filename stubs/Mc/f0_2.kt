// Stand-in for an R8-renamed payments SDK provider (not served): a type only.
package Mc

interface f0_2 : dagger.internal.Provider<Any?>
