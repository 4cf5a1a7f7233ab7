// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under this name: the real one.
package app.lazy

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
