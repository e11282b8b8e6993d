/*
 * Click handler for a device name view. It reads the position and the device from the tags
 * DeviceListAdapter set during bind, then passes both to the adapter's OnDeviceSelectedListener.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 通过TAG告诉设备的单击事件
 */
public class DeviceTagClickListener implements View.OnClickListener {
    public final DeviceListAdapter owner;

    public DeviceTagClickListener(DeviceListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The view must carry the TAG1 tag; casting a missing tag to int fails while unboxing
        // null.
        int position = (int) v.getTag(R.id.TAG1);
        LelinkServiceInfo tag = (LelinkServiceInfo) v.getTag(R.id.TAG2);

        // The listener is read at click time; while it is null, clicks do nothing.
        if (DeviceListAdapter.getListener(owner) != null)
            DeviceListAdapter.getListener(owner).onDeviceSelected(position, tag);
    }
}
