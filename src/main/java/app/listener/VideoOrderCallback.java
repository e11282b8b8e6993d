/*
 * Handles the purchase-status reply for a video in the exercise web fragment. Both paths first
 * dismiss the loading indicator, and on error the server message is toasted. If the video is
 * bought, a full-screen player intent is built and started according to the network type and the
 * saved mobile-data switch. Otherwise a not-bought dialog offers close and buy buttons, and both
 * listeners get the dialog so that each can dismiss it.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.fragment.ExerciseWebFragment;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoIsOrderBean;

import prefs.SpUtils;
import app.util.NetworkUtil;
import retrofit2.Call;

public class VideoOrderCallback extends HttpCallback<BaseResponse<VideoIsOrderBean>> {

    public final ExerciseWebFragment fragment;

    public VideoOrderCallback(ExerciseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        this.fragment.dismissLoading();
        Toast.makeText(this.fragment.activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoIsOrderBean>> call, BaseResponse<VideoIsOrderBean> response) {
        VideoIsOrderBean videoIsOrderBean = response.getData();

        this.fragment.dismissLoading();

        // Only getIsorder() == 1 counts as bought; any other value shows the not-bought dialog.
        boolean isOrder = videoIsOrderBean.getIsorder() == 1;
        if (isOrder) {
            Intent toFull = new Intent(this.fragment.activity, VideoFullActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("vid", ExerciseWebFragment.getOrderId(this.fragment));
            bundle.putString("title", ExerciseWebFragment.getVideoId(this.fragment));
            bundle.putBoolean("canShare", false);
            toFull.putExtras(bundle);
            int networkType = NetworkUtil.getNetworkType(this.fragment.activity);
            // CARD_NET_SWITCH decides whether playback may start over mobile data without asking.
            boolean isNetOn = SpUtils.getBoolean(this.fragment.activity, "CARD_NET_SWITCH");
            // Anything other than no network or Wi-Fi counts as mobile data.
            switch (networkType) {
                case NetworkUtil.NETWORK_NONE:
                    // With no network the player is not started; only a toast is shown.
                    Toast.makeText(this.fragment.activity, "无网络连接", Toast.LENGTH_SHORT).show();
                    break;
                // NETWORK_MOBILE shares the mobile-data branch with default.
                case NetworkUtil.NETWORK_MOBILE:
                default:
                    // With the switch on, the player starts and a toast warns that mobile data is
                    // in use. With it off, a dialog offers to open SettingActivity instead of
                    // playing.
                    if (isNetOn) {
                        this.fragment.startActivity(toFull);
                        Toast.makeText(this.fragment.activity, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        MyDailogBuilder myDailogBuilder = new MyDailogBuilder(this.fragment.activity);
                        myDailogBuilder.setTitle("提示");
                        myDailogBuilder.setMessage("当前无wifi，是否允许用流量播放");
                        myDailogBuilder.addCancelButton();
                        // SettingsDialogCallback holds this callback so it can reach the fragment
                        // when it opens settings.
                        myDailogBuilder.setPositiveButton("前往设置", new SettingsDialogCallback(this));
                        myDailogBuilder.create();
                        myDailogBuilder.show();
                    }
                    break;
                // Wi-Fi plays directly with no prompt, whatever the switch says.
                case NetworkUtil.NETWORK_WIFI:
                    this.fragment.startActivity(toFull);
                    break;
            }
        } else {
            // The dialog is shown before its buttons get listeners, and both listeners receive the
            // dialog so that either can dismiss it.
            final Dialog dialog = new Dialog(this.fragment.activity, R.style.videoDialogStyle);
            View view2 = LayoutInflater.from(this.fragment.activity).inflate(R.layout.not_buy_dialog, null);
            dialog.setContentView(view2);
            dialog.show();
            TextView tClose = (TextView) view2.findViewById(R.id.tv_not_buy_close);
            TextView tBuy = (TextView) view2.findViewById(R.id.tv_not_buy_buy);
            tClose.setOnClickListener(new NotBoughtDialogCloseClickListener(this, dialog));
            tBuy.setOnClickListener(new ExerciseWebClickListener(this, dialog));
        }
    }
}
