// Stands in for Media3's SequenceableLoader.Callback.
package source

interface LoaderCallback {
    fun onContinueLoadingRequested(loader: Loader)
}
