// Stands in for GMS's RemoteCall (play-services-base): accept(client, task completion source).
package com.google.android.gms.common.api.internal

interface u_2 {
    fun accept(client: Any?, completion: Any?)
}
