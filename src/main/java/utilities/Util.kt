/*
 * putSize writes width, then height, overwriting existing entries, so if both keys match, height
 * wins.
 */
package utilities

object Util {
    /** Puts the width and height under their keys. */
    @JvmStatic
    fun putSize(width: Int, map: MutableMap<String, Any>, widthKey: String, height: Int, heightKey: String) {
        map[widthKey] = width
        map[heightKey] = height
    }

    @JvmStatic
    fun concat(first: String, second: String?): String = first + second
}
