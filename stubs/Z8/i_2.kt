// Stand-in for Gson's LinkedTreeMap (R8-renamed; internal to Gson): an insertion-ordered map,
// refusing null values unless allowed.
package Z8

class i_2(private val allowNullValues: Boolean) : java.util.LinkedHashMap<Any?, Any?>() {
    /**
     * Any non-null key is taken here, whereas Gson's map keeps its keys in a tree and throws
     * ClassCastException for a key that is not Comparable.
     */
    override fun put(key: Any?, value: Any?): Any? {
        if (key == null) throw NullPointerException("key == null")
        if (value == null && !allowNullValues) throw NullPointerException("value == null")
        return super.put(key, value)
    }
}
