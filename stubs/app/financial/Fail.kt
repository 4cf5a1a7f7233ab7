// Stand-in for the payments SDK's Financial Connections Fail (not served).
package app.financial

class Fail<out T>(val error: Throwable) : Async<T>(true)
