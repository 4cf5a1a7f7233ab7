// Stand-in for androidx.lifecycle's SavedStateHandleSupport (R8-renamed): `j` = savedStateHandlesVM,
// the owner's one map of saved state handles by key, kept in its store.
package androidx.lifecycle

object k0_2 {
    private const val KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

    @JvmStatic
    fun j(owner: v0_2): Any? = owner.a().getOrPut(KEY) { LinkedHashMap<String, SavedStateHandle>() }
}
