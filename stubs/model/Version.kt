// Stands in for Firestore's SnapshotVersion: a point in time, NONE the zero version.
package model

data class Version(val micros: Long) : Comparable<Version> {
    override fun compareTo(other: Version) = micros.compareTo(other.micros)

    fun compareWith(other: Version?): Int = compareTo(other!!)

    companion object {
        @JvmField
        val NONE = Version(0)
    }
}
