/*
 * Handles a tap in the province list. The tapped region is highlighted, its areas are loaded, and
 * its id and name are saved on the activity as the current province.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

public class PlaceSettingItemClickListener implements AdapterView.OnItemClickListener {
    public final PlaceSettingActivity activity;

    public PlaceSettingItemClickListener(PlaceSettingActivity placeSettingActivity) {
        this.activity = placeSettingActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the activity's province list, so that list must match the adapter's
        // rows.
        PlaceSettingActivity.PlaceRegion region = (PlaceSettingActivity.PlaceRegion)PlaceSettingActivity.getProvinces(this.activity).get(position);
        PlaceSettingActivity.getProvinceAdapter(this.activity).changeselected(region.id);
        PlaceSettingActivity.callLoadAreas(this.activity, region.id);
        // The id is stored as a decimal string.
        PlaceSettingActivity.setProvinceId(this.activity, region.id + "");
        PlaceSettingActivity.setProvinceName(this.activity, region.name);
    }
}
