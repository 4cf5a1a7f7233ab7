/*
 * Parcel extension helpers that the models call from writeToParcel, plus an empty base model and a
 * creator for it. Each list or map helper writes a count first, so the reader knows how many items
 * follow. EmptyParcel writes nothing, and emptyCreator makes an instance without reading.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

// The writing side of what ParcelCreator reads: a presence int before an optional value, a size
// before a list or map.

internal fun Parcel.writeOptional(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The value is written inline with no class name, so the reader must already know its
        // type.
        value.writeToParcel(this, flags)
    }
}

/**
 * No class names and no null items: each element writes its own fields in turn.
 */
internal fun Parcel.writeList(items: List<Parcelable>, flags: Int) {
    writeInt(items.size)
    items.forEach { it.writeToParcel(this, flags) }
}

internal fun Parcel.writeParcelables(items: List<Parcelable?>, flags: Int) {
    writeInt(items.size)
    // Unlike writeList, each item carries its class name and may be null.
    items.forEach { writeParcelable(it, flags) }
}

internal fun Parcel.writeEntries(map: Map<String?, Any?>) {
    writeInt(map.size)
    map.forEach { (key, value) ->
        writeString(key)
        // Keys are written as strings, so a null key is written as a null string; values go
        // through writeValue's type-tagged encoding.
        writeValue(value)
    }
}

internal fun Parcel.writeOptionalEntries(map: Map<String?, Any?>?) {
    if (map == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeEntries(map)
    }
}

/** The base of the models whose fields are not read here: they write nothing. */
abstract class EmptyParcel : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** A creator for a model that writes nothing. */
internal inline fun <reified T> emptyCreator(crossinline make: () -> T) = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = make()

    // T is reified, so arrayOfNulls can build a typed array of the requested size.
    override fun newArray(size: Int) = arrayOfNulls<T>(size)
}
