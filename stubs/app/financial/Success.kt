// Stand-in for the payments SDK's Financial Connections Success (not served).
package app.financial

class Success<out T>(val value: T) : Async<T>(true)
