// Stand-in for the payments SDK's Financial Connections Uninitialized (not served).
package app.financial

data object Uninitialized : Async<Nothing>(false)
