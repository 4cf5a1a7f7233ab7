package app.ui.form;

import android.os.Parcelable;

/**
 * Base type for parcelable models.
 */
public abstract class ParcelableModel implements Parcelable {
}
