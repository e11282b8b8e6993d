package com.valrira.hpcalligraphy.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of the older screens, which set their own content view in onCreate and implement the
 * PullToRefreshView listeners themselves. It gives them a loading dialog, a dp converter and the
 * analytics session calls of onResume/onPause (which a screen can switch off with
 * setSuppressResume).
 */
public class OldBaseActivity extends AppCompatActivity {
    public boolean suppressResume;
    public ProgressDialog loadingDialog;

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setSuppressResume(boolean suppressResume) {
        this.suppressResume = suppressResume;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewCast(int id) {
        return (T) findViewById(id);
    }

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!suppressResume) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!suppressResume) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
