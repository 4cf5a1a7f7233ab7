// Stands in for the Realtime Database's Index: here ordering by key.
package e8

open class l
