/*
 * Second empty abstract Parcelable base, with no members beyond those of the interface.
 */
package app.coroutine.state;

import android.os.Parcelable;

public abstract class ParcelableBaseQ implements Parcelable {
}
