package com.valrira.hpcalligraphy.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obvimex.libhttp.APIService;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.RetrofitClientRx;
import com.umeng.analytics.MobclickAgent;

import app.image.AppImageLoader;
import app.router.RouteNavigator;
import app.router.Router;
import app.scheduler.MainThreadHolder;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.util.IconFontProvider;
import butterknife.ButterKnife;

/**
 * Base of the screens built in four steps: onCreate sets the layout of getLayoutId() (unless it
 * is 0, for screens that set it themselves), binds the views, then runs initViews,
 * initData and initListeners. It gives them the context, the Retrofit service, the icon font,
 * the image loader, a loading dialog, and the analytics session calls of onResume/onPause (which
 * a screen can switch off with setSuppressResume). imageManager and appImageLoader are the same
 * image loader; navigator opens screens through the router; rxApiService the reactive service.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    public APIService apiService;
    public APIService rxApiService;
    public RouteNavigator navigator;
    public Typeface typeface;
    public AppImageLoader imageLoader;
    public AppImageLoader imageManager;
    public AppImageLoader appImageLoader;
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
        rxApiService = RetrofitClientRx.getProxyAPIService();
        navigator = Router.getRouter();
        typeface = IconFontProvider.getIconTypeface();
        imageLoader = AppImageLoader.getInstance();
        imageLoader.setContext(getApplicationContext());
        imageManager = imageLoader;
        appImageLoader = imageLoader;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initViews();
        initData();
        initListeners();
    }

    /** Runs the call on an I/O thread and delivers its result on the main thread. */
    public <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(MainThreadHolder.getMainThread());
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
