/*
 * Parcelable creator that rebuilds CounterFab.SavedState objects from a parcel and allocates typed
 * arrays of them, as the framework does when it restores saved view state.
 */
package app.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrira.hpcalligraphy.view.CounterFab;

public final class CounterFabSavedStateCreator implements Parcelable.Creator<CounterFab.SavedState> {
    public CounterFabSavedStateCreator() {
    }

    @Override
    public CounterFab.SavedState createFromParcel(Parcel in) {
        return new CounterFab.SavedState(in, null);
    }

    @Override
    public CounterFab.SavedState[] newArray(int size) {
        return new CounterFab.SavedState[size];
    }
}
