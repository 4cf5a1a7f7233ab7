// Stands in for androidx.activity's ActivityResultRegistryOwner (R8-renamed): c() is its registry.
package h

import app.result.ResultRegistry

fun interface j_2 {
    fun c(): ResultRegistry
}
