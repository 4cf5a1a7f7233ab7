// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 15):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Ua

import android.os.Parcel
import android.os.Parcelable

class d_2(val a: String, val b: List<Any?>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a)
        dest.writeInt(b.size)
        b.forEach { dest.writeValue(it) }
    }
}
