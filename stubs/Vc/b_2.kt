// Stand-in for an R8-renamed model class of a payments SDK that is not served (CountryCreator kind 25):
// it holds what its constructor is given and writes it back in the order CountryCreator reads it.
package Vc

import android.os.Parcel
import android.os.Parcelable
import app.model.country.CountryCreator

class b_2(val a: rd.J0?, val b: String?, val c: String, val d: String?, val e: Long?, val f: String?, val g: rd.t0_2, val h: va.b_2?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable enum or Long is written as a 0/1 flag and then its value.
        if (a == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeString(a.name) }
        dest.writeString(b)
        dest.writeString(c)
        dest.writeString(d)
        if (e == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(e) }
        dest.writeString(f)
        g.writeToParcel(dest, flags)
        dest.writeParcelable(h, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<b_2> = CountryCreator(25) as Parcelable.Creator<b_2>
    }
}
