/*
 * Handles the user picking a cast device from the list. A device whose uid is already in the
 * screencast manager's connected list is ignored; otherwise the layout is switched to that device.
 * The selection stored in the adapter is what the delayed connect and switch tasks check before
 * playing.
 */
package app.recycler;

import app.ui.DeviceListAdapter;

import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * 选中设备连接时的回调
 */
public class DeviceFoundListener implements DeviceListAdapter.OnDeviceSelectedListener {

    public final PolyvScreencastSearchLayout layout;

    public DeviceFoundListener(PolyvScreencastSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDeviceSelected(int pos, LelinkServiceInfo info) {
        boolean alreadyConnected = false;
        List<LelinkServiceInfo> infoList = null;
        if (PolyvScreencastSearchLayout.getScreencastManager(layout) != null) {
            infoList = PolyvScreencastSearchLayout.getScreencastManager(layout).getConnectInfos();
        }

        if (PolyvScreencastSearchLayout.getScreencastManager(layout) != null && infoList != null && !infoList.isEmpty()) {
            for (LelinkServiceInfo it : infoList) {
                // Entries that are null or have no uid are skipped, and a null uid on the picked
                // device never matches.
                if (it == null || it.getUid() == null || !it.getUid().equals(info.getUid())) {
                    continue;
                }
                alreadyConnected = true;
                break;
            }

            if (alreadyConnected) {
                return;
            }
        }
        // Cancels any connect-success task still waiting from an earlier connection before the new
        // device is recorded.
        layout.removeCallbacks(PolyvScreencastSearchLayout.getConnectRunnable(layout));
        layout.stopSearch();
        layout.hideRedDot();
        PolyvScreencastSearchLayout.setConnectInfo(layout, info);
        PolyvScreencastSearchLayout.getDeviceAdapter(layout).setSelectedDevice(info);
        PolyvScreencastSearchLayout.getDeviceAdapter(layout).notifyDataSetChanged();
        PolyvScreencastSearchLayout.getMediaController(layout).setServiceInfo(info);
        layout.hide(true);
    }

}
