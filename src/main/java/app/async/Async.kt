package app.async

/** Where a request stands. */
sealed class Async

object AsyncUninitialized : Async()

/** Loading; [value] is what is known meanwhile. */
data class AsyncLoading(val value: Any?) : Async()
