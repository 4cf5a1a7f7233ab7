// Stand-in for the R8-renamed kotlinx.serialization UnknownFieldException (internal there).
package Lg

import kotlinx.serialization.SerializationException

class h_2(index: Int) : SerializationException("An unknown field for index $index")
