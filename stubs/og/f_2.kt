// Stand-in for the R8-renamed kotlin.jvm.functions.Function3, as an interface Java code can name
// (raw in the given code, so it takes no type parameters).
package og

interface f_2 : (Any?, Any?, Any?) -> Any?
