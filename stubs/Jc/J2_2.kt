// Stand-in for an R8-renamed model class of a payments SDK that is not served, read back through its CREATOR:
// it holds what its constructor is given (nothing).
package Jc

import android.os.Parcel
import android.os.Parcelable

class J2_2 : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<J2_2> = object : Parcelable.Creator<J2_2> {
            override fun createFromParcel(source: Parcel) = J2_2()

            override fun newArray(size: Int) = arrayOfNulls<J2_2>(size)
        }
    }
}
