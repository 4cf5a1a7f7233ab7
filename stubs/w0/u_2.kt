// Stands in for Compose's LazyListState (R8-renamed; guess): the index scrolled to.
package w0

class u_2 {
    var index = -1
}
