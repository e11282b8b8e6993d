/*
 * Parcelable creator that turns parcels back into SwitchButton.SavedState objects and allocates
 * typed arrays of them for the framework's saved view state restore.
 */
package app.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrira.hpcalligraphy.view.SwitchButton;

public final class SwitchButtonSavedStateCreator implements Parcelable.Creator<SwitchButton.SavedState> {
    public SwitchButtonSavedStateCreator() {
    }

    @Override
    public SwitchButton.SavedState createFromParcel(Parcel in) {
        return new SwitchButton.SavedState(in, null);
    }

    @Override
    public SwitchButton.SavedState[] newArray(int size) {
        return new SwitchButton.SavedState[size];
    }
}
