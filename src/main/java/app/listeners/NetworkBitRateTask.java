/*
 * Checks connectivity when run for the video detail network receiver. With no active network it
 * shows a toast. On a connected mobile network while the video plays, it flags the bit-rate change
 * as automatic and switches the player to the liuChang rate. Wi-Fi, a paused player or a null
 * player leave things unchanged.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.easefun.polyvsdk.PolyvBitRate;

public class NetworkBitRateTask implements Runnable {

    public final VideoDetailActivity.NetworkChangeReceiver holder;

    public NetworkBitRateTask(VideoDetailActivity.NetworkChangeReceiver holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ConnectivityManager manager = (ConnectivityManager) this.holder.activity.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // ConnectivityManager returns null from getActiveNetworkInfo when no network is active, so
        // this null check is the disconnected case.
        if (networkInfo == null) {
            //网络断开
            Toast.makeText(this.holder.activity.context, "无网络连接", Toast.LENGTH_SHORT).show();
        }else if (networkInfo.isConnected() && networkInfo.getType()==ConnectivityManager.TYPE_MOBILE && holder.activity.videoview != null && holder.activity.videoview.isPlaying()) {VideoDetailActivity.setAutoBitRateChanged(this.holder.activity, true);
            //自动将码率切成流畅
            this.holder.activity.videoview.changeBitRate(PolyvBitRate.liuChang.getNum());
        }
    }
}
