/*
 * Parcelable base whose subclasses must supply the current StateModel through currentState().
 */
package app.coroutine.state;

import android.os.Parcelable;

public abstract class ParcelableStateHolder implements Parcelable {
    public abstract StateModel currentState();
}
