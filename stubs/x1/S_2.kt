// Stand-in for an R8-renamed Compose holder whose slot (b) the code clears.
package x1

class S_2(@JvmField var b: Any?)
