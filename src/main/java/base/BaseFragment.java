package base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvimex.libhttp.APIService;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.token.loginstate.LoginStateObservable;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;

import app.image.AppImageLoader;
import app.util.IconFontProvider;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments. onCreateView asks the subclass for its root view, binds the annotated
 * views, then runs initView and setListener; initData runs once the activity is created. The
 * subclasses name these steps in several ways; each step passes on to the next name unless
 * overridden (createView, onCreateView(inflater, container), initContentView; initView,
 * initViews, onViewCreated(view); setListener, setListeners, bindListeners, initListeners,
 * initListener; initData, loadData, setupSubjects, setupSubjectGrid). Every fragment hears login
 * state changes. typeface is the icon font, as in the activities.
 */
public abstract class BaseFragment extends Fragment implements LoginStateObserver {
    public Context context;
    public Context mContext;
    public Activity activity;
    public View rootView;
    public LayoutInflater layoutInflater;
    public APIService apiService;
    public AppImageLoader imageLoader;
    public ProgressDialog loadingDialog;
    public Unbinder unbinder;
    public Typeface typeface;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = RetrofitClient.getAPIService();
        imageLoader = AppImageLoader.getInstance();
        typeface = IconFontProvider.getIconTypeface();
        LoginStateObservable.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        rootView = createView(inflater, container);
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        setListener();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    /**
     * The bound views are let go only with the fragment itself: a pager's tab away from the one
     * shown loses its view but stays, and the screens still reload it (OrderActivity's tabs).
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        LoginStateObservable.getInstance().unRegister(this);
        super.onDestroy();
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return initContentView(inflater, container);
    }

    public View initContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void initView(View view) {
        initViews(view);
    }

    public void initViews(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    public void setListener() {
        setListeners();
    }

    public void setListeners() {
        bindListeners();
    }

    public void bindListeners() {
        initListeners();
    }

    public void initListeners() {
        initListener();
    }

    public void initListener() {
    }

    public void initData() {
        loadData();
    }

    public void loadData() {
        setupSubjects();
    }

    public void setupSubjects() {
        setupSubjectGrid();
    }

    public void setupSubjectGrid() {
    }

    /** Loads the data now when the view exists; otherwise onActivityCreated will. */
    public void lazyLoad() {
        if (rootView != null && isAdded()) {
            initData();
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
    }

    public void showLoading(String message) {
        Activity host = getActivity();
        if (host == null || host.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(host);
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
}
