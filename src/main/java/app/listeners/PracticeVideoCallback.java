/*
 * Handles the reply to a check of whether a practice video is ordered, and both outcomes first
 * dismiss the loading indicator. An ordered video opens full-screen playback, gated by the network
 * type and a stored mobile-data switch. An unordered one shows a two-button dialog, and each
 * button gets a listener that holds this callback and the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.AIPracticeMatchActivity;
import com.valrira.hpcalligraphy.activity.VideoFullActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.VideoIsOrderBean;

import app.util.NetworkUtil;
import prefs.SpUtils;

import retrofit2.Call;

public class PracticeVideoCallback extends HttpCallback<BaseResponse<VideoIsOrderBean>> {

    public final AIPracticeMatchActivity activity;

    public PracticeVideoCallback(AIPracticeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        activity.dismissLoading();
        Toast.makeText(activity.context, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<BaseResponse<VideoIsOrderBean>> call, BaseResponse<VideoIsOrderBean> bean) {

        // The reply must carry data, because getIsorder is called on it below with no null check.
        VideoIsOrderBean orderBean = bean.getData();

        activity.dismissLoading();

        // Only the value 1 counts as ordered; any other value, such as 0, takes the dialog branch.
        boolean isSuccess = orderBean.getIsorder() == 1;

        if (isSuccess) {

            // The intent is built before the network check, so in the no-network and prompt cases
            // it is never started.
            Intent intent = new Intent(activity.context, VideoFullActivity.class);

            Bundle bundle = new Bundle();

            bundle.putString("vid", AIPracticeMatchActivity.getOrderId(activity));
            bundle.putString("title", AIPracticeMatchActivity.getChoiceText(activity));
            bundle.putBoolean("canShare", false);

            intent.putExtras(bundle);

            int networkType = NetworkUtil.getNetworkType(activity.context);

            // With this switch on, mobile-data playback starts at once and a toast warns about
            // data use; with it off, a prompt dialog is shown instead.
            boolean cardNetSwitchOn = SpUtils.getBoolean(activity.context, "CARD_NET_SWITCH");

            // NETWORK_NONE means no connection and NETWORK_WIFI plays at once. Any other type counts
            // as mobile data, so playback needs the data switch turned on.
            switch (networkType) {
                case NetworkUtil.NETWORK_NONE:
                    Toast.makeText(activity.context, "无网络连接", Toast.LENGTH_SHORT).show();
                    break;
                case NetworkUtil.NETWORK_WIFI:
                    activity.startActivity(intent);
                    break;
                default:
                    if (cardNetSwitchOn) {
                        activity.startActivity(intent);
                        Toast.makeText(activity.context, "您正在使用流量观看", Toast.LENGTH_SHORT).show();
                    } else {
                        MyDailogBuilder builder = new MyDailogBuilder(activity.context);
                        builder.setTitle("提示");
                        builder.setMessage("当前无wifi，是否允许用流量播放");
                        builder.addCancelButton();
                        // The positive button's listener keeps a reference to this callback, and
                        // through it to the activity.
                        builder.setPositiveButton("前往设置", new SettingsNavigateDialogListener(this));
                        builder.create();
                        builder.show();
                    }
                    break;
            }
        } else {
            // Listeners are attached only after show; clicks are delivered later on the UI thread,
            // so they are in place in time.
            Dialog dialog = new Dialog(activity.context, R.style.Dialog_login);
            View view1 = LayoutInflater.from(activity.context).inflate(R.layout.dialog_base_full, null);
            dialog.setContentView(view1);
            dialog.show();
            TextView cancal = (TextView) view1.findViewById(R.id.tv_dialog_base_left);
            TextView exit = (TextView) view1.findViewById(R.id.tv_dialog_base_right);

            // The left and right text views of the dialog_base_full layout act as the cancel and
            // submit actions here.
            cancal.setOnClickListener(new AIPracticeVideoDialogCancelListener(this, dialog));
            exit.setOnClickListener(new AIPracticeVideoSubmitOrderListener(this, dialog));
        }
    }
}
