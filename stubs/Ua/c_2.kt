// Stand-in for an R8-renamed model class of a payments SDK that is not served, read back through its CREATOR:
// it holds what its constructor is given (nothing).
package Ua

import android.os.Parcel
import android.os.Parcelable

class c_2 : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<c_2> = object : Parcelable.Creator<c_2> {
            override fun createFromParcel(source: Parcel) = c_2()

            override fun newArray(size: Int) = arrayOfNulls<c_2>(size)
        }
    }
}
