// Stand-in for an R8-renamed Compose type whose I0() the code calls; its body is not in the code.
package p1

interface g_2 {
    fun I0(): Any?
}
