// Stand-in for an R8-renamed boolean condition (`h`).
package Oa

interface i_2 {
    fun h(): Boolean
}
