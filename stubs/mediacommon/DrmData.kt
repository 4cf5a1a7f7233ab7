// Stand-in for Media3's DrmInitData (not served): one scheme entry per UUID.
package mediacommon

import java.util.UUID

class DrmData(vararg uuids: UUID) {
    class SchemeData(@JvmField val uuid: UUID)

    @JvmField
    val schemeDatas: Array<SchemeData> = Array(uuids.size) { SchemeData(uuids[it]) }

    @JvmField
    val schemeDataCount = uuids.size
}
