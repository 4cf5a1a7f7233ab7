// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 24):
// one shared instance.
package Vb

import android.os.Parcel
import android.os.Parcelable

class J_2 private constructor() : Parcelable {
    override fun describeContents() = 0

    // CountryCreator kind 24 reads one int and returns the shared instance.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val a = J_2()
    }
}
