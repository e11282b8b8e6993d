/*
 * Shows LelinkServiceInfo devices as a list of rows that carry each device's name and mark the
 * selected device. setDevices copies the given devices into the adapter's own list and refreshes
 * it. onCreateViewHolder records the context and inflates layoutId. Each bind fills the name, sets
 * its selected state, stores the position and device as view tags, and attaches one shared
 * DeviceTagClickListener that passes them to the listener. setSelectedDevice only stores the
 * value, so rows change only when they are bound again.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseRecyclerAdapter {
    public int layoutId;
    /**
     * Created once in the constructor and never replaced; setDevices swaps its contents.
     */
    public List<LelinkServiceInfo> devices;
    public OnDeviceSelectedListener listener;
    /**
     * May be null. A row is selected when it is the same object or has the same uid.
     */
    public LelinkServiceInfo selectedDevice;

    /**
     * One instance serves every row because it reads position and device from view tags, not from
     * captured state.
     */
    public View.OnClickListener tagClickListener = new DeviceTagClickListener(this);

    public LelinkServiceInfo getSelectedDevice() {
        return selectedDevice;
    }

    public void setListener(OnDeviceSelectedListener listener) {
        this.listener = listener;
    }

    public DeviceListAdapter(RecyclerView listView, int layoutId) {
        super(listView);
        this.devices = new ArrayList<>();
        this.layoutId = layoutId;
    }

    /**
     * A null argument leaves the current list untouched, and an empty list clears it. The input is
     * copied, so the caller's later changes to it have no effect here.
     */
    public void setDevices(List<LelinkServiceInfo> devices) {
        if (devices != null) {
            this.devices.clear();
            this.devices.addAll(devices);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is refreshed from the parent each time a holder is created, before
        // getContext is used for inflating.
        setContext(parent.getContext());
        return new DeviceViewHolder(LayoutInflater.from(getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Does not notify the adapter; call notifyDataSetChanged to redraw the highlight.
     */
    public void setSelectedDevice(LelinkServiceInfo selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        super.onBindViewHolder(holder, pos);

        // Other holder types get only the base click wiring.
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            LelinkServiceInfo item = devices.get(pos);
            // A null entry returns early, so the recycled row keeps the text, selection and tags
            // from its last bind.
            if (item == null) {
                return;
            }

            String devName = item.getName();
            deviceViewHolder.nameView.setText(devName);

            // Example: a new object with the same uid as selectedDevice is selected. An item whose
            // uid is null matches only by reference.
            if (item == selectedDevice || (selectedDevice != null && item.getUid() != null && item.getUid().equals(selectedDevice.getUid()))) {
                deviceViewHolder.nameView.setSelected(true);
            } else {
                deviceViewHolder.nameView.setSelected(false);
            }

            // DeviceTagClickListener reads these two tags back under the same keys.
            deviceViewHolder.nameView.setTag(R.id.TAG1, pos);
            deviceViewHolder.nameView.setTag(R.id.TAG2, item);
            deviceViewHolder.nameView.setOnClickListener(tagClickListener);
        }
    }

    public class DeviceViewHolder extends ViewHolder {
        public TextView nameView;

        public DeviceViewHolder(View v) {
            super(v);

            // Looked up once per holder, not on every bind.
            nameView = findView(R.id.tvName);
        }
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(int pos, LelinkServiceInfo item);
    }

    /**
     * Static accessor used by DeviceTagClickListener at click time.
     */
    public static OnDeviceSelectedListener getListener(DeviceListAdapter owner) {
        return owner.listener;
    }
}
