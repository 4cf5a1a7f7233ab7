// Stand-in for androidx.lifecycle's ViewModelStoreOwner (R8-renamed): `a()` is its store, view
// models by key.
package androidx.lifecycle

interface v0_2 {
    fun a(): MutableMap<String, Any?>
}
