// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kinds 29 and above):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Wb

import android.os.Parcel
import android.os.Parcelable

class a_2(val a: Eb.h_2) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        a.writeToParcel(dest, flags)
    }
}
