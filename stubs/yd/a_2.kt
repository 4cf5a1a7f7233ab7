// Stands in for an R8-renamed payments SDK event (not served): a is what it carries.
package yd

class a_2(@JvmField val a: Any?)
