/*
 * Shows the user's class messages as a paged list. loadClasses reads the login token from shared
 * preferences and sends a Volley GET for the current page, and MessageResponseListener receives
 * the result along with the refresh and load-more flags. The shared page field drives paging:
 * header refresh and onStart reset it to 1, and footer load adds one before loading. Replies go
 * out through a Retrofit call built in sendReply. The static helpers let the listener classes in
 * this package reach the views, the adapter and these calls.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyListViewTMessageAdapter;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.obvimex.libhttp.RetrofitClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.ViewUtils;
import app.util.AppInfo;

public class ClassesMessageFragment extends Fragment implements PullToRefreshView.OnFooterLoadListener,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnPullListener, PullToRefreshView.OnPullHalfListener {

    /**
     * Fields marked with ViewInject are null until ViewUtils.inject runs in onCreateView.
     */
    @ViewInject(R.id.pull_refresh_view)
    public PullToRefreshView refreshView;
    @ViewInject(R.id.lv_classes_messgae_list)
    public ListView listView;
    @ViewInject(R.id.iconToClasses)
    public TextView iconText;
    public Typeface iconTypeface;
    public String token;
    /**
     * Created on the first load, then stopped and dropped in onDestroy, so a load after that
     * builds a new queue.
     */
    private RequestQueue requestQueue;


    /**
     * Backing data given to the list adapter in onCreateView.
     */
    public List<Map<String, String>> messages = new ArrayList<>();

    public List<Map<String, String>> pendingList;
    public List<Map<String, String>> historyList;
    public MyListViewTMessageAdapter adapter;
    /**
     * Page requested by the next loadClasses call; it starts at 1.
     */
    public int page = 1;
    public int totalPages = 1;

    @ViewInject(R.id.rl_loading_layout)
    public FrameLayout loadingLayout;
    @ViewInject(R.id.llReply)
    public View replyBar;
    @ViewInject(R.id.etMessageReply)
    public EditText replyInput;
    @ViewInject(R.id.btnReply)
    public Button replyButton;

    @ViewInject(R.id.fl_send_layout)
    public FrameLayout sendLayout;
    @ViewInject(R.id.fl_error_layout)
    public FrameLayout errorLayout;

    public ClassesMessageFragment() {
    }

    public static FrameLayout getLoadingLayout(ClassesMessageFragment fragment) {
        return fragment.loadingLayout;
    }

    public static EditText getReplyInput(ClassesMessageFragment fragment) {
        return fragment.replyInput;
    }

    public static TextView getIconText(ClassesMessageFragment fragment) {
        return fragment.iconText;
    }

    public static Button getReplyButton(ClassesMessageFragment fragment) {
        return fragment.replyButton;
    }

    public static FrameLayout getErrorLayout(ClassesMessageFragment fragment) {
        return fragment.errorLayout;
    }

    public static MyListViewTMessageAdapter getAdapter(ClassesMessageFragment fragment) {
        return fragment.adapter;
    }

    public static PullToRefreshView getRefreshView(ClassesMessageFragment fragment) {
        return fragment.refreshView;
    }

    public static void postReply(ClassesMessageFragment fragment, String tMessageId) {
        fragment.sendReply(tMessageId);
    }

    /**
     * Stores the page and returns that same value, so callers can assign it and use it in one
     * expression.
     */
    public static int setPage(ClassesMessageFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static void reloadClasses(ClassesMessageFragment fragment, boolean refresh, boolean loadMore) {
        fragment.loadClasses(refresh, loadMore);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classes_message, container,
                false);
        // Injection has to come before the next lines, which use the injected views.
        ViewUtils.inject(this, view);

        // The icon glyphs in iconText come from this font file in the app assets.
        iconTypeface = Typeface.createFromAsset(getActivity().getAssets(), "iconfont/iconfont.ttf");
        iconText.setTypeface(iconTypeface);

        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);
        refreshView.setEnablePullTorefresh(true);

        adapter = new MyListViewTMessageAdapter(getActivity(), messages);
        listView.setAdapter(adapter);

        replyBar.setOnClickListener(new ClassesMessageReplyBarNoOpClickListener(this));

        listView.setOnItemClickListener(new TeacherMessageItemClickListener(this));
        sendLayout.setOnClickListener(new LeaveMessageClickListener(this));
        errorLayout.setOnClickListener(new ClassesMessageReplyBarCloseClickListener(this));

        // First load of the current page with neither flag set; onStart runs after this and
        // refreshes again from page 1.
        loadClasses(false, false);

        return view;
    }

    /**
     * 发送回复
     */
    public final void sendReply(String tMessageId) {
        // The reply text is read at the moment of sending, and ReplySubmitCallback handles the
        // server result.
        RetrofitClient.getAPIService().postClassesMessageReply(tMessageId, replyInput.getText().toString())
                .enqueue(new ReplySubmitCallback(this));
    }

    @Override
    public void onPull() {

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // 刷新时网络请求
        page = 1;
        // The flags mark this as a refresh (refresh true), as opposed to a load-more (loadMore true).
        loadClasses(true, false);

    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        // 加载时网络请求
        page = page + 1;
        // The page is raised before the request, so the following page is fetched, for example 3
        // after 2.
        loadClasses(false, true);

    }

    @Override
    public void onPullHalf() {

    }

    public final void loadClasses(final boolean refresh, final boolean loadMore) {
        SharedPreferences preferences = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
        // Without a saved login the token is null and goes into the URL as the text null.
        token = preferences.getString("token", null);

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        // With page 2 and token abc, this builds appDir + "classesMessage?page=2&token=abc".
        String url = AppInfo.appDir + "classesMessage?"
                + "page=" + page + "&token=" + token;
        StringRequest studentClassRequest = new StringRequest(
                Request.Method.GET,
                url,
                new MessageResponseListener(this, loadMore, refresh),
                new MessageErrorListener(this)
        );
        // Volley policy: 60 second timeout, one retry, and backoff multiplier 1, so the retry
        // waits the same 60 seconds.
        studentClassRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
        requestQueue.add(studentClassRequest);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Coming back to the screen restarts from the first page as a refresh.
        page = 1;
        loadClasses(true, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stopping halts the queue's dispatcher threads; setting it to null lets a later
            // loadClasses build a new one.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    // accessors used by the listeners
    public static void loadClassesFrom(ClassesMessageFragment f, boolean refresh, boolean loadMore) {
        // Same as reloadClasses; both forward the flags unchanged.
        f.loadClasses(refresh, loadMore);
    }

    public static void sendReplyFrom(ClassesMessageFragment f, String tMessageId) {
        f.sendReply(tMessageId);
    }
}
