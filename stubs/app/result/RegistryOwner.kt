// Stand-in for androidx.activity's ActivityResultRegistryOwner under a renamed name.
package app.result

fun interface RegistryOwner {
    fun registry(): ResultRegistry
}
