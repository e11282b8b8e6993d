/*
 * Handles a tap on a city row, reaching the activity through the host listener. The tapped
 * position indexes the activity's cities list directly. The region found there is marked selected
 * in the city adapter, passed by id to callLoadCities, and stored as the chosen city id (as a
 * string) and name.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

public class PlaceItemClickListener implements AdapterView.OnItemClickListener {
    public final PlaceCityListResponseListener host;

    public PlaceItemClickListener(PlaceCityListResponseListener host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        PlaceSettingActivity.PlaceRegion region = (PlaceSettingActivity.PlaceRegion) PlaceSettingActivity.getCities(host.activity).get(i);
        PlaceSettingActivity.getCityAdapter(host.activity).changeselected(region.id);
        PlaceSettingActivity.callLoadCities(host.activity, region.id);
        PlaceSettingActivity.setCityId(host.activity, "" + region.id);
        PlaceSettingActivity.setCityName(host.activity, region.name);
    }
}
