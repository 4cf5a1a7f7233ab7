// Stand-in for an R8-renamed payments SDK provider (not served): a type only.
package Ad

interface j_2 : dagger.internal.Provider<Any?>
