/*
 * Handles a click on a district row. It looks up the region at the clicked position and stores its
 * id as a string and its name in the activity. Set type 1 marks the row selected and sends a
 * profile area update. Set type 2 returns province, city and district ids and names to the caller
 * with result code 2 and finishes. Any other set type only stores the values.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.PlaceSettingActivity;

/**
 * ================================================
 * 列表项点击监听器
 * ================================================
 */
public class PlaceDistrictItemClickListener implements AdapterView.OnItemClickListener {

    public final PlaceListResponseListener owner;

    public PlaceDistrictItemClickListener(PlaceListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the activity's district list directly, so that list must match the rows
        // the adapter shows. Each element is cast to PlaceRegion.
        PlaceSettingActivity.PlaceRegion region = (PlaceSettingActivity.PlaceRegion) PlaceSettingActivity.getDistricts(owner.activity).get(position);
        // Concatenation turns the int id into a string, e.g. 305 becomes "305".
        PlaceSettingActivity.setDistrictId(owner.activity, "" + region.id);
        PlaceSettingActivity.setAreaName(owner.activity, region.name);

        switch (PlaceSettingActivity.getSetType(owner.activity)) {

            //地址管理
            case 1:
                // The adapter's selection changes before the update request is sent, so the row is
                // marked even if the request fails.
                PlaceSettingActivity.getDistrictAdapter(owner.activity).changeselected(region.id);

                PlaceSettingActivity.callUpdateProfileArea(owner.activity, region.id);
                break;
            //直接返回
            case 2:

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Province and city values are read from activity state, as stored by earlier
                // selection steps.
                bundle.putString("province_id", PlaceSettingActivity.getProvinceId(owner.activity));
                bundle.putString("city_id", PlaceSettingActivity.getCityId(owner.activity));
                bundle.putString("area_id", PlaceSettingActivity.getDistrictId(owner.activity));

                bundle.putString("province_str", PlaceSettingActivity.getProvinceName(owner.activity));
                bundle.putString("city_str", PlaceSettingActivity.getCityName(owner.activity));
                bundle.putString("area_str", PlaceSettingActivity.getAreaName(owner.activity));
                intent.putExtras(bundle);

                // The caller receives result code 2 with the six extras, and the screen closes.
                owner.activity.setResult(2, intent);
                owner.activity.finish();
                break;
        }
    }
}
