// Stand-in for DataTransport's SQLiteEventStore.Function (R8-renamed): `apply` maps its input.
package W5

interface f_2 {
    fun apply(input: Any?): Any?
}
