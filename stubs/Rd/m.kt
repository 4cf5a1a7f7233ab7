// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 6):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Rd

import android.os.Parcel
import android.os.Parcelable

class m(val a: rd.k1_2, val b: String, val c: String, val d: String, val e: String, val f: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        a.writeToParcel(dest, flags)
        dest.writeString(b)
        dest.writeString(c)
        dest.writeString(d)
        dest.writeString(e)
        dest.writeString(f)
    }
}
