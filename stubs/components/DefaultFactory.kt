// Stand-in for a payments SDK's no-argument Dagger factory (not served): a new hc.Q_2 on each get().
package components

class DefaultFactory : Oe.d_2 {
    override fun get(): Any? = hc.Q_2()
}
