// Stand-in for the payments SDK's SectionElement factories (not served).
package fields

object Sections {
    class Section(@JvmField val label: Any?, @JvmField val fields: List<Any?>)

    @JvmStatic
    fun titled(label: Any?, fields: List<Any?>) = Section(label, fields)

    @JvmStatic
    fun single(field: Any?, label: Any?) = Section(label, listOf(field))
}
