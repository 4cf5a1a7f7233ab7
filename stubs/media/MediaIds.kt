// Stands in for Media3's C.UUID_NIL.
package media

import java.util.UUID

object MediaIds {
    @JvmField
    val defaultUuid = UUID(0L, 0L)
}
