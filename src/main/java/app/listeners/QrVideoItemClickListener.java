/*
 * Builds a full-screen player intent for the tapped QR-code video, carrying a pl_id cut from the
 * video's content, its title and sharing turned off. Whether the player opens then depends on the
 * network type and the stored CARD_NET_SWITCH flag. The tap is resolved by adapter position
 * against the activity's video list.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.QrCodeVideoListActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.model.QrCodeVideoListData;

import app.recycler.RecyclerItemTouchListener;
import prefs.SpUtils;
import app.util.NetworkUtil;

/**
 * Opens the tapped QR-code video in full screen after checking the network type and the data-use
 * setting.
 */
public class QrVideoItemClickListener extends RecyclerItemTouchListener {
    public final QrCodeVideoListActivity activity;

    public QrVideoItemClickListener(QrCodeVideoListActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A holder no longer bound to a row reports NO_POSITION, which is -1. Returning here keeps
        // get(-1) from being called on the list.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The adapter position indexes the activity's list directly, so that list must hold the
        // same rows, in the same order, as the adapter shows.
        QrCodeVideoListData video = QrCodeVideoListActivity.getVideoList(activity).get(position);

        String content = video.getContent();
        String plId = "";

        // The id is whatever follows "pl_id=", so "x?pl_id=abc" gives "abc". Without the marker,
        // an empty id is sent.
        String[] parts = content.split("pl_id=");
        // Only the piece between the first and the second marker is kept. For example,
        // "a?pl_id=x&pl_id=y" splits into "a?", "x&" and "y", which gives "x&".
        if (parts.length > 1) {
            plId = parts[1];
        }

        Intent intent = new Intent(activity.context, VideoFullActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pl_id", plId);
        bundle.putString("title", video.getTitle());
        // The player is told not to offer sharing for these videos.
        bundle.putBoolean("canShare", false);
        intent.putExtras(bundle);

        int networkType = NetworkUtil.getNetworkType(activity.context);
        boolean cardNetSwitch = SpUtils.getBoolean(activity.context, "CARD_NET_SWITCH");

        // With no network only a toast is shown and nothing opens.
        if (networkType == NetworkUtil.NETWORK_NONE) {
            Toast.makeText(activity.context, "无网络连接", Toast.LENGTH_SHORT).show();
        } else if (networkType == NetworkUtil.NETWORK_WIFI) { // WIFI
            activity.startActivity(intent);
        } else if (cardNetSwitch) {
            activity.startActivity(intent);
            Toast.makeText(activity.context, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
        } else {
            // On mobile data with the switch off, the intent built above is not started. A dialog
            // asks instead, with a cancel button and a settings button.
            MyDailogBuilder builder = new MyDailogBuilder(activity.context);
            builder.setTitle("提示");
            builder.setMessage("当前无wifi，是否允许用流量播放");
            builder.addCancelButton();
            // The settings button's listener gets this item listener as its owner.
            builder.setPositiveButton("前往设置", new QrVideoNoWifiSettingDialogListener(QrVideoItemClickListener.this));
            builder.create();
            builder.show();
        }
    }
}
