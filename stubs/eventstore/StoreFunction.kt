// Stand-in for DataTransport's SQLiteEventStore.Function (renamed).
package eventstore

interface StoreFunction {
    fun compute(input: Any?): Any?
}
