// Stands in for a plugin's result callback: gets the picked items or the picked file's path.
package results

fun interface ResultCallback {
    fun onResult(result: Any?)
}
