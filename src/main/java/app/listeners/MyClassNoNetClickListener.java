/*
 * Retry button on the no-network layer. If any network is present, it reloads the data and hides
 * the layer; otherwise it shows a toast asking the user to try again.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.MyClassNewActivity;

import app.util.NetworkUtil;

public class MyClassNoNetClickListener implements View.OnClickListener {
    public final MyClassNewActivity activity;
    public MyClassNoNetClickListener(MyClassNewActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        if (NetworkUtil.getNetworkType(activity.context) != NetworkUtil.NETWORK_NONE) {
            activity.initData();
            activity.fmNoNet.setVisibility(View.GONE);
        } else {
            Toast.makeText(activity.context, "联网失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }
}
