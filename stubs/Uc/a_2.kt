// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 16):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Uc

import android.os.Parcel
import android.os.Parcelable

class a_2(val a: String, val b: Jc.Z1_2?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(a)
        dest.writeParcelable(b, flags)
    }
}
