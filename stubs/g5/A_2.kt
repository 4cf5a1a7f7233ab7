// Stands in for Glide's UriLoader.LocalUriFetcherFactory.
package g5

import com.bumptech.glide.load.data.e_2

interface A_2 {
    fun l(uri: android.net.Uri): e_2
}
