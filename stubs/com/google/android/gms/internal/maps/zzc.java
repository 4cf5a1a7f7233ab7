// Stand-in for play-services-maps' parcel helper (com.google.android.gms.internal.maps.zzc),
// binary-compatible with the AAR's, whose zza has lost its type parameter there: here it gives the
// creator's own type back. It shadows the AAR's class; the rest of the AAR stays.
package com.google.android.gms.internal.maps;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashMap;

public final class zzc {
    private static final ClassLoader zzb = zzc.class.getClassLoader();

    /** Read (and dropped) by the AAR's binder proxies before they write a boolean. */
    public static final int zza = 0;

    private zzc() {
    }

    /** A parcelable written with a presence flag, or null. */
    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static ArrayList zzb(Parcel parcel) {
        return parcel.readArrayList(zzb);
    }

    public static HashMap zzc(Parcel parcel) {
        return parcel.readHashMap(zzb);
    }

    public static void zzd(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }

    public static void zze(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void zzf(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 1);
    }

    public static void zzg(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean zzh(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
