// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 26):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Vc

import android.os.Parcel
import android.os.Parcelable

class c_2(val a: Vc.b_2, val b: Jc.H1_2?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        a.writeToParcel(dest, flags)
        dest.writeParcelable(b, flags)
    }
}
