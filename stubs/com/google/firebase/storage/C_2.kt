// Stand-in for Cloud Storage's StorageTask.OnRaise (R8-renamed): `b` hands a snapshot to a listener.
package com.google.firebase.storage

interface C_2 {
    fun b(listener: Any?, snapshot: Any?)
}
