// Stand-in for an R8-renamed type of unknown identity: a list of values.
package app.range

class ValueRange(val values: List<Any?>)
