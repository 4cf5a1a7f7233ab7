// Stand-in for the payments SDK's Financial Connections Loading (not served).
package app.financial

class Loading<out T>(val value: T? = null) : Async<T>(false)
