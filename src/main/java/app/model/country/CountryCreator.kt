/*
 * Serves 29 parcelable types from one Parcelable.Creator, picked by kind. createFromParcel reads
 * the fields of the chosen type in a fixed order and builds it, and any kind outside 0 to 28 falls
 * to Wb.a_2. newArray returns a null-filled array of the matching type. Each branch must read
 * exactly what the type writes, in the same order, or the parcel position drifts and later reads
 * get the wrong data.
 */
package app.model.country

import Jc.H1_2
import Jc.J2_2
import Jc.Z1_2
import Jc.Z2_2
import Rd.j_2
import Rd.k_2
import Rd.m
import Vb.F_2
import Vb.G_2
import Vb.H_2
import Vb.I_2
import Vb.J_2
import android.os.Parcel
import android.os.Parcelable
import rd.D0_2
import rd.J0
import rd.k1_2
import rd.t0_2

/**
 * kind is set once per CREATOR; Country.CREATOR, for example, passes 0. createFromParcel and
 * newArray both switch on it.
 */
class CountryCreator(
    val kind: Int
) : Parcelable.Creator<Any> {

    /**
     * Every readString()!! throws NullPointerException if the parcel holds a null string at that
     * spot.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            // Code is read through CountryCode.CREATOR and then the name, matching
            // Country.writeToParcel.
            0 -> Country(
                CountryCode.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
            )

            1 -> CountryCode(
                parcel.readString()!!,
            )

            // Each nested value is read with Qc.c_2's class loader; readParcelable may return
            // null, and nothing here rejects it.
            2 -> Qc.c_2(
                parcel.readParcelable<J2_2>(
                    Qc.c_2::class.java.getClassLoader()
                ),
                parcel.readParcelable<Z2_2>(
                    Qc.c_2::class.java.getClassLoader()
                ),
                parcel.readParcelable<H1_2>(
                    Qc.c_2::class.java.getClassLoader()
                )
            )

            3 -> {
                // The int is read and discarded to keep the parcel position in step, and the
                // branch returns the value of Rd.i_2.a rather than building a new object.
                parcel.readInt()
                Rd.i_2.a
            }

            4 -> {
                parcel.readInt()
                j_2.a
            }

            // The result of readSerializable is cast to Throwable, so any other stored type throws
            // ClassCastException.
            5 -> k_2(
                parcel.readSerializable() as Throwable,
            )

            // k1_2 is read through its own CREATOR with no class header, followed by five required
            // strings.
            6 -> m(
                k1_2.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            7 -> Sc.c_2(
                D0_2.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Z1_2>(
                    Sc.c_2::class.java.getClassLoader()
                ),
            )

            // Like kinds 3, 4, 22 and 24, this branch consumes an int and returns a fixed object.
            8 -> {
                parcel.readInt()
                app.mode.EnabledMode
            }

            9 -> {
                parcel.readInt()
                app.mode.LegacyMode
            }

            10 -> Sc.g_2(
                parcel.readSerializable() as Throwable,
            )

            // The name is read before the int, although the constructor takes them in the other
            // order.
            11 -> {
                val name = parcel.readString()!!
                val colorSetId = parcel.readInt()
                T3.a_2(
                    colorSetId,
                    name
                )
            }

            // The parcel itself goes to the constructor, which does its own reading; kinds 17, 18,
            // 27 and 28 work the same way.
            12 -> U3.a_2(parcel)

            13 -> Ua.a_2(
                parcel.readParcelable<Ua.c_2>(
                    Ua.a_2::class.java.getClassLoader()
                )!!,
                parcel.readParcelable<Ua.c_2>(
                    Ua.a_2::class.java.getClassLoader()
                )!!,
            )

            // Two length-prefixed lists follow the first int: a count and that many parcelables,
            // then a count and that many readValue entries. A count of 0 gives an empty list, and
            // a negative count makes ArrayList throw IllegalArgumentException.
            14 -> {
                val colorSetId = parcel.readInt()
                val customCount = parcel.readInt()
                val custom = ArrayList<Any?>(customCount)
                for (index in 0 until customCount) {
                    custom.add(
                        parcel.readParcelable<Parcelable>(
                            Ua.b_2::class.java.getClassLoader()
                        )
                    )
                }
                val customDataCount = parcel.readInt()
                val customData = ArrayList<Any?>(customDataCount)
                for (index in 0 until customDataCount) {
                    // readValue reads a type tag before each value, so the entries may be of mixed
                    // types.
                    customData.add(parcel.readValue(Ua.b_2::class.java.getClassLoader()))
                }
                Ua.b_2(colorSetId, custom, customData)
            }

            15 -> {
                val name = parcel.readString()!!
                // Uses the same count-then-entries layout as kind 14.
                val count = parcel.readInt()
                val additionalData = ArrayList<Any?>(count)
                for (index in 0 until count) {
                    additionalData.add(parcel.readValue(Ua.d_2::class.java.getClassLoader()))
                }
                Ua.d_2(name, additionalData)
            }

            16 -> Uc.a_2(
                parcel.readString()!!,
                parcel.readParcelable<Z1_2>(
                    Uc.a_2::class.java.getClassLoader()
                ),
            )

            17 -> V3.a_2(parcel)
            18 -> V3.b_2(parcel)

            19 -> Va.a_2(
                parcel.readString()!!,
                parcel.readString()!!,
            )

            20 -> F_2(
                parcel.readString()!!,
            )

            21 -> G_2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            22 -> {
                parcel.readInt()
                H_2.a
            }

            23 -> I_2(
                parcel.readString()!!,
            )

            24 -> {
                parcel.readInt()
                J_2.a
            }

            // Nullable fields use a leading int: 0 means absent and no value is read, while
            // anything else means the string or long follows. J0.valueOf throws
            // IllegalArgumentException if the string names no constant.
            25 -> Vc.b_2(
                parcel.readInt().takeIf { it != 0 }
                    ?.let { J0.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }
                    ?.let { parcel.readLong() },
                parcel.readString(),
                t0_2.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<va.b_2>(
                    Vc.b_2::class.java.getClassLoader()
                ),
            )

            // Vc.b_2 is read inline through its CREATOR, then a parcelable with Vc.c_2's class
            // loader.
            26 -> Vc.c_2(
                Vc.b_2.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<H1_2>(
                    Vc.c_2::class.java.getClassLoader()
                ),
            )

            27 -> W3.b_2(parcel)
            28 -> W3.c_2(parcel)
            else -> Wb.a_2(
                Eb.h_2.CREATOR.createFromParcel(parcel),
            )
        }
    }

    /**
     * Must map each kind to the same type as createFromParcel does; the returned array holds only
     * nulls.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<Country>(size)
            1 -> arrayOfNulls<CountryCode>(size)
            2 -> arrayOfNulls<Qc.c_2>(size)
            3 -> arrayOfNulls<Rd.i_2>(size)
            4 -> arrayOfNulls<j_2>(size)
            5 -> arrayOfNulls<k_2>(size)
            6 -> arrayOfNulls<m>(size)
            7 -> arrayOfNulls<Sc.c_2>(size)
            8 -> arrayOfNulls<app.mode.EnabledMode>(size)
            9 -> arrayOfNulls<app.mode.LegacyMode>(size)
            10 -> arrayOfNulls<Sc.g_2>(size)
            11 -> arrayOfNulls<T3.a_2>(size)
            12 -> arrayOfNulls<U3.a_2>(size)
            13 -> arrayOfNulls<Ua.a_2>(size)
            14 -> arrayOfNulls<Ua.b_2>(size)
            15 -> arrayOfNulls<Ua.d_2>(size)
            16 -> arrayOfNulls<Uc.a_2>(size)
            17 -> arrayOfNulls<V3.a_2>(size)
            18 -> arrayOfNulls<V3.b_2>(size)
            19 -> arrayOfNulls<Va.a_2>(size)
            20 -> arrayOfNulls<F_2>(size)
            21 -> arrayOfNulls<G_2>(size)
            22 -> arrayOfNulls<H_2>(size)
            23 -> arrayOfNulls<I_2>(size)
            24 -> arrayOfNulls<J_2>(size)
            25 -> arrayOfNulls<Vc.b_2>(size)
            26 -> arrayOfNulls<Vc.c_2>(size)
            27 -> arrayOfNulls<W3.b_2>(size)
            28 -> arrayOfNulls<W3.c_2>(size)
            else -> arrayOfNulls<Wb.a_2>(size)
        }
    }
}
