// Stand-in for a payments SDK's JSON parser (not served): holds what it is built from. It is the jc.c_2 the client binding (SwitchingProvider kind 3) reads.
package json

class JsonParser(@JvmField val source: Any?) : jc.c_2
