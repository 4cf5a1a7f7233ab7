// Stand-in for Cloud Storage's task snapshot (R8-renamed): the bytes moved of the total.
package com.google.firebase.storage

class v_2(@JvmField val bytesTransferred: Long, @JvmField val totalByteCount: Long)
