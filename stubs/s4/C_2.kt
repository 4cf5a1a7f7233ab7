// Stand-in for the R8-renamed androidx.navigation NavHostController (not served here, a guess):
// it keeps the graph it is set up with, and j() answers it (guess: getGraph).
package s4

class C_2(private val graph: Any?) {
    fun j(): Any? = graph
}
