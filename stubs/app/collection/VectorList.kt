// Compose's MutableVector list view under its other name: N0.b_2.
package app.collection

typealias VectorList = N0.b_2
