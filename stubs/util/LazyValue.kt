// Stand-in for kotlin.Lazy under a renamed name: hands on to the stdlib's lazy().
package util

class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
