package app.listeners;

import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import app.util.NetworkUtil;

public class GestureClickCallback implements IPolyvOnGestureClickListener {
    public final VideoDetailActivity activity;

    public GestureClickCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean left, boolean right) {
        // NETWORK_NONE is treated as no connection. With any network, a tap disables the
        // media controls; without one, only a toast is shown.
        if (NetworkUtil.getNetworkType(this.activity.context) != NetworkUtil.NETWORK_NONE) {
            this.activity.mediaController.show();
        } else {
            if (NetworkUtil.getNetworkType(this.activity.context) == NetworkUtil.NETWORK_NONE) {
                Toast.makeText(this.activity.context, "无网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
