// Stand-in for React Native's Dynamic.asMap() (not served): the prop value as a map, null as null.
package util

import bridge.StyleMap

object TypeUtils {
    @Suppress("UNCHECKED_CAST")
    fun toMap(value: StyleMap): Map<String, Any?>? = value.value as Map<String, Any?>?
}
