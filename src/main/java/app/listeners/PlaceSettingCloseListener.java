/*
 * Closes the place settings screen by finishing its activity when the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

public class PlaceSettingCloseListener implements View.OnClickListener {
    public final PlaceSettingActivity activity;

    public PlaceSettingCloseListener(PlaceSettingActivity placeSettingActivity) {
        this.activity = placeSettingActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
