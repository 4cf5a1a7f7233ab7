// Stand-in for a payments SDK's no-argument Dagger factory (not served): a new hc.Q_2 on each get().
package components

class DefaultFactory : dagger.internal.Factory<Any?> {
    override fun get(): Any? = hc.Q_2()
}
