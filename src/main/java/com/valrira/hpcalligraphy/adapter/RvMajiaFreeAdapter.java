/*
 * Shows the free video list, one row per FreesBean, and opens full-screen playback on request.
 * Binding sets the title and background image and attaches click listeners that carry this adapter
 * and the row's bean. openVideo builds the playback Intent, then uses the network type and a
 * stored preference to start it, ask first or refuse.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.FreeBeanClickListener;
import app.ui.FreeBeanTapListener;
import app.ui.SettingsDialogListener;

import base.BaseListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.model.MajiaIndexBean;

import app.util.NetworkUtil;

import prefs.SpUtils;

import app.image.AppImageLoader;

import java.util.List;

public class RvMajiaFreeAdapter extends BaseListAdapter<MajiaIndexBean.FreesBean, RvMajiaFreeAdapter.ViewHolder> {


    public RvMajiaFreeAdapter(Context context, List<MajiaIndexBean.FreesBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MajiaIndexBean.FreesBean bean = list.get(position);
        holder.tvName.setText(bean.getTitle());
        AppImageLoader.getInstance().loadLowMemory(bean.getImg(),holder.ivBg);
        // New listeners are made on every bind, so a recycled holder's clicks use the bean now
        // shown, not the one from its earlier position.
        holder.ivPlayer.setOnClickListener(new FreeBeanClickListener(this, bean));
        holder.tvName.setOnClickListener(new FreeBeanTapListener(this, bean));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, which then adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_majia_free, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_ad_bg)
        public ImageView ivBg;
        @BindView(R.id.iv_player)
        public ImageView ivPlayer;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // This finds RvMajiaFreeAdapter$ViewHolder_ViewBinding by this class's binary name. As
            // an inner class, each holder also keeps a reference to its adapter.
            ButterKnife.bind(this, itemView);
        }
    }

    //打开视频播放界面
    public final void openVideo(MajiaIndexBean.FreesBean bean) {
        // The Intent is built before the network check, so it is thrown away when playback does
        // not start.
        Intent intent = new Intent(context, VideoFullActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pl_id", bean.getPl_id());
        bundle.putString("shareId",bean.getId());
        bundle.putString("title", bean.getTitle());
        bundle.putString("picUrl",bean.getImg());
        intent.putExtras(bundle);


        int netWorkState = NetworkUtil.getNetworkState(context);
        //记住用户的选择，true为允许使用流量播放
        boolean isNetSwitch = SpUtils.getBoolean(context, "CARD_NET_SWITCH");

        // 判断网络是否连接
        if (netWorkState != NetworkUtil.NETWORK_NONE) {
            if (netWorkState == NetworkUtil.NETWORK_WIFI) { //WIFI网络，直接播放
                context.startActivity(intent);
            } else {
                if (isNetSwitch) {//选择仍然播放的情况
                    context.startActivity(intent);
                    Toast.makeText(context, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
                } else {//非WIFI网络，弹出提示框
                    // This branch starts nothing; the user is only offered the settings screen
                    // through SettingsDialogListener. For example, on a non-WIFI connection with
                    // CARD_NET_SWITCH false this dialog appears, and with it true the video starts
                    // with a "watching on mobile data" toast.
                    final MyDailogBuilder builder = new MyDailogBuilder(context);
                    builder.setTitle("提示");
                    builder.setMessage("当前无wifi，是否允许用流量播放");
                    builder.addCancelButton();
                    builder.setPositiveButton("前往设置", new SettingsDialogListener(this));
                    builder.create();
                    builder.show();
                }
            }
        } else {
            // This is reached only for NETWORK_NONE. It shows a "no network connection" toast and
            // starts nothing.
            Toast.makeText(context, "无网络连接", Toast.LENGTH_SHORT).show();
        }


    }

}
