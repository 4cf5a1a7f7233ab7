// Stands in for GMS's base IInterface proxy (its zaa()/zad() are protected in play-services-base 18.5.0, kept off the class path): zaa() obtains a parcel with the interface token, zad() sends it one-way.
package com.google.android.gms.internal.base

import android.os.IBinder
import android.os.Parcel

/**
 * Not an IInterface here, unlike the Play services proxy base.
 */
open class zaa(private val remote: IBinder, private val descriptor: String) {
    fun zaa(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

    fun zad(code: Int, data: Parcel) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
