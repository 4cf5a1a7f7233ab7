// Stands in for an R8-renamed payments SDK value holder (not served): a is what it holds.
package yg

class a_2(@JvmField val a: Any?)
