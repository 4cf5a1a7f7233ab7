// Stand-in for the R8-renamed kotlinx.serialization StringSerializer: the real one.
package Pg

import kotlinx.serialization.builtins.serializer
import serialization.ValueSerializer

object c0_2 {
    @JvmField
    val a: Lg.a_2<String> = ValueSerializer.of(String.serializer())
}
