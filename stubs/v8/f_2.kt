// Stand-in for Firestore's IndexManager (R8-renamed): the members a memory index manager answers.
package v8

interface f_2 {
    fun A(entry: w8.n_2)
    fun B(s: String): w8.b_2
    fun G(target: t8.B_2): MutableList<*>?
    fun M(listener: w8.a_2)
    fun a(callback: T7.c_2)
    fun e(target: t8.B_2?)
    fun f(target: t8.B_2): w8.b_2
    fun g(listener: w8.a_2)
    fun i(target: t8.B_2): Int
    fun o(): MutableCollection<*>
    fun q(): String?
    fun r(key: String, state: w8.b_2)
    fun s(key: String): MutableList<*>?
    fun start()
    fun w()
}
