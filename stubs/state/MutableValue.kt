// Stands in for the R8-renamed Compose MutableState: the same type as L0.Z_2.
package state

typealias MutableValue = L0.Z_2
