// Stand-in for an R8-renamed type of unknown identity: a range bound to a value.
package app.pairs

class RangeBinding(val range: app.range.ValueRange, val value: app.manager.ManagerValue)
