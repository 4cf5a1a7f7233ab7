// Stand-in for Glide's QMediaStoreUriLoader (R8-renamed): loads MediaStore content URIs, through the
// file loader where the file can be read and the URI loader otherwise.
package h5

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build

class d_2(
    @JvmField val context: Context,
    @JvmField val fileDelegate: g5.p_2,
    @JvmField val uriDelegate: g5.p_2,
    @JvmField val dataClass: Class<*>,
) : g5.p_2 {
    override fun handles(model: Any?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && model is Uri &&
            model.scheme == ContentResolver.SCHEME_CONTENT && model.authority == "media"
}
