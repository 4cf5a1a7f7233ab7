// Stand-in for the payments SDK's Financial Connections Async (not served): a value's load state.
package app.financial

sealed class Async<out T>(val complete: Boolean)
