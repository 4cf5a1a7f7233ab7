// Stand-in for an R8-renamed listener that is handed data (`f`).
package Oa

interface j_2 {
    fun f(data: Na.i_2)
}
