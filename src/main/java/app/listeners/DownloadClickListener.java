/*
 * Decides whether a download tapped on the video detail screen may start. The checks run in order:
 * the course must be bought, then a download path must exist, then the network type picks the
 * action. With no network it shows a toast, and on Wi-Fi it loads the video. On other networks it
 * loads the video with a mobile-data warning, or shows a dialog pointing to settings when mobile
 * downloads are not allowed.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import prefs.SpUtils;
import app.util.NetworkUtil;

public class DownloadClickListener implements View.OnClickListener {
    /**
     * Public so the settings dialog listener, which receives this listener, can reach the
     * activity.
     */
    public final VideoDetailActivityOld activity;

    public DownloadClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (VideoDetailActivityOld.isBuy(activity)) { //有下载权限
            if (com.valrira.hpcalligraphy.activity.VideoDetailActivityOld.getDownloadPath(activity) != null) { //有路径
                int type = NetworkUtil.getNetworkType(activity.context);
                // The saved switch for downloading over mobile data is read here, although only
                // the non-Wi-Fi branch uses it.
                boolean allow_mobile_download = SpUtils.getBoolean(activity.context, "CARD_NET_SWITCH");
                switch (type) {
                    case NetworkUtil.NETWORK_NONE: //没网络
                        Toast.makeText(activity.context, "无网络连接", Toast.LENGTH_SHORT).show();

                        break;
                    case NetworkUtil.NETWORK_WIFI: //wifi网络
                        PolyvVideoVO.loadVideo(com.valrira.hpcalligraphy.activity.VideoDetailActivityOld.getPlId(activity), activity.loaded2);
                        break;
                    // Any network type other than none or Wi-Fi is treated as mobile data.
                    default: //非wifi
                        if (allow_mobile_download) {
                            PolyvVideoVO.loadVideo(com.valrira.hpcalligraphy.activity.VideoDetailActivityOld.getPlId(activity), activity.loaded2);
                            Toast.makeText(activity.context, "您正在使用流量下载", Toast.LENGTH_SHORT).show();
                        } else { //不允许非wifi网络下载
                            MyDailogBuilder dailogBuilder = new MyDailogBuilder(activity.context);
                            dailogBuilder.setTitle("提示");
                            dailogBuilder.setMessage("当前无wifi，是否允许用流量下载");
                            dailogBuilder.addCancelButton();
                            // The positive button hands this listener to
                            // DownloadNoWifiSettingDialogListener.
                            dailogBuilder.setPositiveButton("前往设置", new DownloadNoWifiSettingDialogListener(this));
                            dailogBuilder.create();
                            dailogBuilder.show();
                        }
                        break;
                }
            } else {
                Toast.makeText(activity.context, "未检测到可用的下载路径，请到设置中心设置正确的下载路径", Toast.LENGTH_SHORT).show();
            }
        } else { //无下载权限
            Toast.makeText(activity.context, "您尚未购买此课程，暂不能进行下载", Toast.LENGTH_SHORT).show();
        }
    }
}
