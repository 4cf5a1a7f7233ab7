// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 13):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Ua

import android.os.Parcel
import android.os.Parcelable

class a_2(val a: Ua.c_2, val b: Ua.c_2) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(a, flags)
        dest.writeParcelable(b, flags)
    }
}
