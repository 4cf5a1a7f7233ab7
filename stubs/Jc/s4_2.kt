// Stand-in for the payments SDK's Token (R8-renamed): a = id.
package Jc

class s4_2(@JvmField val a: String) : Qa.i_2
