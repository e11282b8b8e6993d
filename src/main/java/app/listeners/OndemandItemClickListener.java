/*
 * Opens VideoFullActivity for a tapped on-demand video, choosing by network type. Wi-Fi starts
 * playback at once; mobile data starts it only if the CARD_NET_SWITCH preference is on, otherwise
 * a dialog offers a settings button; no network only shows a toast.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.util.NetworkUtil;
import com.valrira.hpcalligraphy.activity.MyOndemandListActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.model.OndemadVideoBean;

import prefs.SpUtils;

public class OndemandItemClickListener implements AdapterView.OnItemClickListener {
    public final MyOndemandListActivity activity;

    public OndemandItemClickListener(MyOndemandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes MyOndemandListActivity.getVideoList directly, so the list
        // must be in the same order as the rows shown.
        OndemadVideoBean videoBean = MyOndemandListActivity.getVideoList(activity).get(position);
        Intent intent = new Intent(activity, VideoFullActivity.class);
        Bundle bundle = new Bundle();
        // The extras carry the video id, title and image URL under vid, title and picUrl, with
        // sharing turned off.
        bundle.putString("vid", videoBean.getVid());
        bundle.putString("title", videoBean.getTitle());
        bundle.putString("picUrl", videoBean.getImg());
        bundle.putBoolean("canShare", false);
        intent.putExtras(bundle);
        // NETWORK_NONE means no connection and NETWORK_WIFI plays straight away; every other type is
        // treated as mobile data.
        int netType = NetworkUtil.getNetworkType(activity.context);
        boolean availableFlow = SpUtils.getBoolean(activity.context, "CARD_NET_SWITCH");
        switch (netType) {
            case NetworkUtil.NETWORK_NONE:
                Toast.makeText(activity.context, "无网络连接", Toast.LENGTH_SHORT).show();
                break;
            case NetworkUtil.NETWORK_WIFI:
                activity.startActivity(intent);
                break;
            default:
                // With the switch on, playback starts and a toast notes that mobile data is in
                // use.
                if (availableFlow) {
                    activity.startActivity(intent);
                    Toast.makeText(activity.context, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing is started on this path; the dialog only offers a cancel button and
                    // a settings button.
                    MyDailogBuilder dialogBuilder = new MyDailogBuilder(activity.context);
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setMessage("当前无wifi，是否允许用流量播放");
                    dialogBuilder.addCancelButton();
                    // The settings button's handler is an OndemandNoWifiSettingDialogListener
                    // built with this listener.
                    dialogBuilder.setPositiveButton("前往设置", new OndemandNoWifiSettingDialogListener(this));
                    dialogBuilder.create();
                    dialogBuilder.show();
                }
                break;
        }
    }
}
