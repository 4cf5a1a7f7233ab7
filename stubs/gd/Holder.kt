// Stands in for the holder details inside Financial Connections payment details: the name (c).
package gd

class Holder(@JvmField val c: String?)
