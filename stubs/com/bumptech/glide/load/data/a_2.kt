// Stands in for Glide's local URI fetchers; kind 0 opens a file descriptor.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

class a_2(val resolver: ContentResolver, val uri: Uri, val kind: Int) : e_2 {
    /**
     * Every kind opens a file descriptor here, while Glide's stream fetcher gives an InputStream.
     */
    override fun loadData(): Any? = resolver.openFileDescriptor(uri, "r")
}
