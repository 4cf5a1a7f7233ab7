// Stands in for Glide's UriLoader: handles file, content and android.resource URIs through its factory.
package g5

import android.net.Uri

class B_2(val factory: A_2) : p_2 {
    override fun handles(model: Any?) = model is Uri && model.scheme in setOf("file", "content", "android.resource")

    fun fetcherFor(uri: Uri) = factory.l(uri)
}
