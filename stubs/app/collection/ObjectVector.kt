// Compose's MutableVector under its other name: N0.e_2.
package app.collection

typealias ObjectVector = N0.e_2
