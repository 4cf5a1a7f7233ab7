/*
 * Marker interface that extends Android's Parcelable without adding members.
 */
package app;

import android.os.Parcelable;

public interface Parcelable2 extends Parcelable {
}
