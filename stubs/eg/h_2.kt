// Stand-in for the R8-renamed kotlin.coroutines.CoroutineContext.
package eg

interface h_2 : kotlin.coroutines.CoroutineContext
