// Stands in for the R8-renamed kotlinx FlowCollector: the same type as Dg.j_2.
package flow

typealias Collector = Dg.j_2
