// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 2):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Qc

import android.os.Parcel
import android.os.Parcelable

class c_2(val a: Jc.J2_2?, val b: Jc.Z2_2?, val c: Jc.H1_2?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(a, flags)
        dest.writeParcelable(b, flags)
        dest.writeParcelable(c, flags)
    }
}
