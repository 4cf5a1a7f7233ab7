// Stands in for Glide's ResourceLoader: resource ids become android.resource URIs for the URI loader.
package g5

import android.content.res.Resources
import android.net.Uri

class b_2(private val resources: Resources, val uriLoader: p_2) : p_2 {
    override fun handles(model: Any?) = model is Int

    /** The URI the URI loader is given for a resource id. */
    fun uriFor(id: Int): Uri = Uri.parse(
        "android.resource://" + resources.getResourcePackageName(id) + "/" + resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id)
    )
}
