/*
 * Checks connectivity for the old video detail screen on behalf of its network change receiver.
 * With no active network it shows a toast. On a connected mobile network, with a player that is
 * playing, it sets the bit-rate-changed flag and switches the player to the liuChang bit rate. Any
 * other network type leaves playback as it is.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.easefun.polyvsdk.PolyvBitRate;

public class NetworkCheckRunnable implements Runnable {
    public final VideoDetailActivityOld.NetworkChangeReceiver owner;

    public NetworkCheckRunnable(VideoDetailActivityOld.NetworkChangeReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ConnectivityManager connectivityManager = (ConnectivityManager) owner.activity.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            Toast.makeText(owner.activity.context, "无网络连接", Toast.LENGTH_SHORT).show();
        } else if (networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && VideoDetailActivityOld.getPlayer(owner.activity) != null) {
            if (VideoDetailActivityOld.getPlayer(owner.activity).isPlaying()) {
                VideoDetailActivityOld.setBitRateChanged(owner.activity, true);
                VideoDetailActivityOld.getPlayer(owner.activity).changeBitRate(PolyvBitRate.liuChang.getNum());
            }
        }
    }
}
