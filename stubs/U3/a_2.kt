// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 12), built from a Parcel:
// it holds what its constructor is given (nothing).
package U3

import android.os.Parcel
import android.os.Parcelable

class a_2(source: Parcel) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
