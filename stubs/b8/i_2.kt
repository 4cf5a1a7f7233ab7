// Stands in for the Realtime Database's View: its query (a).
package b8

class i_2(@JvmField val a: Any?)
