// Stands in for Firebase App Check's logger: its tag.
package appcheck

object AppCheckLog {
    @JvmField
    val tag = "FirebaseAppCheck"
}
