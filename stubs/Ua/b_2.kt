// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 14):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Ua

import android.os.Parcel
import android.os.Parcelable

class b_2(val a: Int, val b: List<Any?>, val c: List<Any?>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(a)
        dest.writeInt(b.size)
        b.forEach { dest.writeParcelable(it as Parcelable?, flags) }
        dest.writeInt(c.size)
        c.forEach { dest.writeValue(it) }
    }
}
