// Stand-in for the R8-renamed kotlinx.serialization GeneratedSerializer: c = childSerializers.
package Pg

/**
 * Only the child serializers are declared; kotlinx.serialization's GeneratedSerializer also has
 * typeParametersSerializers, empty by default.
 */
interface z_2<T> : Lg.a_2<T> {
    fun c(): Array<Lg.a_2<*>>
}
