// Stands in for the Realtime Database's CompleteChildSource.
package c8

interface a_2
