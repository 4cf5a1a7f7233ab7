// Stand-in for an R8-renamed model class of a payments SDK that is not served, read back through its CREATOR:
// it holds what its constructor is given (nothing).
package va

import android.os.Parcel
import android.os.Parcelable

class b_2 : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<b_2> = object : Parcelable.Creator<b_2> {
            override fun createFromParcel(source: Parcel) = b_2()

            override fun newArray(size: Int) = arrayOfNulls<b_2>(size)
        }
    }
}
