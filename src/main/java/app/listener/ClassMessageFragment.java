/*
 * Shows a paged list of class system messages with swipe menus, fetched over Volley with the token
 * saved at login. onCreateView injects the views, builds the swipe menu and the adapter, and loads
 * page 1. Pull-to-refresh resets the page to 1, and load-more advances it before calling
 * loadMessages. Marking a message read goes through Volley and ReadMarkResponseListener, and
 * deleting goes through Retrofit and DeleteMessageCallback. Listener classes reach this state
 * through the public fields and static accessors, and the Volley queue is created on first use and
 * stopped in onDestroy.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valrira.hpcalligraphy.adapter.MyListViewHwMessageAdapter;
import com.valrira.hpcalligraphy.view.xxlistview.XXListView;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.base.BaseResponse;

import app.util.AppInfo;
import app.util.IconFontProvider;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClassMessageFragment extends Fragment implements XXListView.XListViewListener {
    @ViewInject(R.id.lv_message)
    public XXListView listView;
    @ViewInject(R.id.rl_refresh)
    public FrameLayout reloadLayout;
    public String cookies;
    /**
     * Names the JSON field in the read-mark reply that carries the next csrf value; markRead
     * reloads it from preferences before each request.
     */
    public String csrfKey;
    public String csrfValue;
    /**
     * items backs the adapter created in onCreateView. messages is the list the read and delete
     * callbacks index by row position, and a delete reloads it into the adapter, so its order must
     * match the shown rows.
     */
    public List<Map<String, String>> items = new ArrayList<>();
    public MyListViewHwMessageAdapter adapter;
    public List<Map<String, String>> messages;
    /**
     * One-based page number sent with each list request. onRefresh sets it to 1 and onLoadMore
     * increments it first, so the first load-more asks for page 2.
     */
    public int page = 1;
    public SwipeMenuCreator menuCreator;
    public String token;
    public Typeface typeface;
    private RequestQueue requestQueue;

    // Static accessors used by the listener classes of this screen.
    public static MyListViewHwMessageAdapter getAdapter(ClassMessageFragment fragment) {
        return fragment.adapter;
    }

    public static FrameLayout getReloadLayout(ClassMessageFragment fragment) {
        return fragment.reloadLayout;
    }

    public static void stopRefreshingOf(ClassMessageFragment fragment) {
        fragment.stopRefreshing();
    }

    public static void stopLoadingMoreOf(ClassMessageFragment fragment) {
        fragment.stopLoadingMore();
    }

    public static String getCsrfValue(ClassMessageFragment fragment) {
        return fragment.csrfValue;
    }

    public static String getCsrfKey(ClassMessageFragment fragment) {
        return fragment.csrfKey;
    }

    public static void initMenuOf(ClassMessageFragment fragment) {
        fragment.initMenu();
    }

    public static int dpToPxOf(ClassMessageFragment fragment, int dp) {
        return fragment.dpToPx(dp);
    }

    public static void markReadOf(ClassMessageFragment fragment, String id, int position, boolean refresh) {
        fragment.markRead(id, position, refresh);
    }

    public static void deleteMessageOf(ClassMessageFragment fragment, String messageId, int position, boolean refresh) {
        fragment.deleteMessage(messageId, position, refresh);
    }

    public static String setCsrfValue(ClassMessageFragment fragment, String value) {
        fragment.csrfValue = value;
        return value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_class, container, false);
        // Injection must run first, because the calls below use listView and reloadLayout, which
        // get their values from the annotated view ids here.
        ViewUtils.inject(this, view);
        this.typeface = IconFontProvider.getIconTypeface();
        // initMenu needs listView already injected, since it installs the swipe menu creator and
        // the menu click listener on it.
        initMenu();
        adapter = new MyListViewHwMessageAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        listView.setPullLoadEnable(true);
        reloadLayout.setOnClickListener(new ClassMessageReloadNoOpClickListener(this));
        loadMessages(false, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stopping and clearing the queue means a later getRequestQueue call builds a fresh queue
        // instead of reusing a stopped one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Creates the Volley queue on first use with the activity context and reuses it for both the
     * list and the read-mark requests.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        return requestQueue;
    }

    /**
     * The token is re-read from the Login preferences on every call, so a new login takes effect
     * on the next request; both flags are handed to the response listener unchanged.
     */
    public final void loadMessages(final boolean refresh, final boolean loadMore) {
        this.token = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("token", null);
        RequestQueue queue = getRequestQueue();
        // For example, page 2 with token abc gives appDir followed by
        // classesMessage/system?page=2&token=abc.
        String url = AppInfo.appDir + "classesMessage/system?page=" + page + "&token=" + token;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new ListResponseListener(this, refresh, loadMore),
                new EmptyErrorListener(this));
//      第一个参数为初始超时时间，单位是毫秒（这里是设置的60s超时），第二个参数为最大重试次数，第三个参数为倍增因子
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(60000, 1, 1.0f);
        stringRequest.setRetryPolicy(retryPolicy);
        queue.add(stringRequest);
    }

    public final void initMenu() {
        this.menuCreator = new MessageSwipeMenuCreator(this);
        listView.setMenuCreator(menuCreator);
        listView.setOnMenuItemClickListener(new ItemSwipeListener(this));
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        loadMessages(true, false);
    }

    @Override
    public void onLoadMore() {
        this.page++;
        loadMessages(false, true);
    }

    /**
     * Ends the pull-to-refresh animation and sets the header's refresh-time label to a fixed text.
     */
    public final void stopRefreshing() {
        this.listView.stopRefresh();
        this.listView.setRefreshTime("刚刚");
    }

    public final void stopLoadingMore() {
        this.listView.stopLoadMore();
    }

    /**
     * Cookies, the csrf key and value, and the token are reloaded from the Login preferences
     * before the request, because ReadMarkResponseListener reads csrfKey to find the next csrf
     * value in the reply.
     */
    public final void markRead(final String id, final int position, final boolean refresh) {
        SharedPreferences sp = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
        this.cookies = sp.getString("Cookies", null);
        this.csrfKey = sp.getString("csrf_code_key", null);
        this.csrfValue = sp.getString("csrf_code_value", null);
        this.token = sp.getString("token", null);
        StringRequest stringRequest;
        RequestQueue queue = getRequestQueue();
        String url = AppInfo.appDir + "classesMessage/readed?id=" + id + "&token=" + this.token;
        stringRequest = new StringRequest(Request.Method.GET, url, new ReadMarkResponseListener(this,position),
                new ReadErrorListener(this));
        queue.add(stringRequest);
    }

    /**
     * DeleteMessageCallback is built before enqueue and captures messages.get(position) at that
     * moment, so on success it removes that captured entry rather than whatever sits at the
     * position later.
     */
    public final void deleteMessage(final String messageId, final int position, boolean refresh) {
        Call<BaseResponse> call = RetrofitClient.getAPIService().postClassesMessageDelete(messageId);
        call.enqueue(new DeleteMessageCallback(this,position));
    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates the result: 10 dp
     * at density 2.0 gives 20 px, and 3 dp at 1.5 gives 4.5, which becomes 4.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                displayMetrics);
    }

    // accessors used by the listeners
    public static void deleteMessage(ClassMessageFragment a, final String messageId, final int position, boolean refresh) {
        a.deleteMessage(messageId, position, refresh);
    }

    public static int dpToPx(ClassMessageFragment a, int dp) {
        return a.dpToPx(dp);
    }

    public static void stopLoadingMore(ClassMessageFragment a) {
        a.stopLoadingMore();
    }

    public static void stopRefreshing(ClassMessageFragment a) {
        a.stopRefreshing();
    }

    public static void readMessage(ClassMessageFragment f, String id, int position, boolean refresh) {
        markReadOf(f, id, position, refresh);
    }
}
