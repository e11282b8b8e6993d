package com.valrira.hpcalligraphy.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obvimex.libhttp.APIService;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.image.ImageLoader2;
import app.util.IconFontProvider;
import butterknife.ButterKnife;

/**
 * Base of the screens built in four steps: onCreate sets the layout of getLayoutId() (unless it
 * is 0, for screens that set it themselves), binds the views, then runs initViews,
 * initListeners and initData. It gives them the context, the Retrofit service, the icon font,
 * the image loader, a loading dialog, and the analytics session calls of onResume/onPause (which
 * a screen can switch off with setSuppressResume).
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    public APIService apiService;
    public Typeface typeface;
    public ImageLoader2 imageLoader;
    public ProgressDialog loadingDialog;
    public boolean suppressResume;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        apiService = RetrofitClient.getAPIService();
        typeface = IconFontProvider.getIconTypeface();
        imageLoader = ImageLoader2.getInstance();
        imageLoader.setContext(getApplicationContext());
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initViews();
        initListeners();
        initData();
    }

    public void setSuppressResume(boolean suppressResume) {
        this.suppressResume = suppressResume;
    }

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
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
