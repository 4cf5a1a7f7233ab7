// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 10):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Sc

import android.os.Parcel
import android.os.Parcelable

class g_2(val a: Throwable) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(a)
    }
}
