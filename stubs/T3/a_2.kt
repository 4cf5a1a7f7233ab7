// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 11):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package T3

import android.os.Parcel
import android.os.Parcelable

class a_2(val a: Int, val b: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name goes first: CountryCreator reads it before the id.
        dest.writeString(b)
        dest.writeInt(a)
    }
}
