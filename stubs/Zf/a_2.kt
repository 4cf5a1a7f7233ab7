// Stand-in for javax.inject's Provider (R8-renamed).
package Zf

interface a_2 {
    fun get(): Any
}
