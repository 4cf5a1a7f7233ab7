package app.async

/** Where a request stands. */
sealed class Async<out T>

object AsyncUninitialized : Async<Nothing>()

/** Loading; [value] is what is known meanwhile. */
data class AsyncLoading<out T>(val value: T?) : Async<T>()
