// Stand-in for a renamed Callable-style supplier.
package lambdas

interface ResultSupplier {
    fun get(): Any?
}
