/*
 * Shows one credit-exchange order. On creation it reads the saved login cookies and token, binds
 * the header, the order fields, a loading animation and a timeline list, then requests the order
 * detail for the "id" extra of the launching intent. The request goes out through RequestHelper
 * with an ExchangeDetailCallback that is handed this activity. The static getters give code
 * outside the class the views, the items list and the adapter. Views are bound before the request
 * is sent, so they already exist when a response is delivered. The timeline adapter reads the
 * items list directly, so whatever is put in items shows once the adapter is notified of the
 * change.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ExchangeBackClickListener;
import app.listeners.ExchangeDetailCallback;

import app.model.OrderItem;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.MyListView;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;
import app.util.RequestHelper;
import app.util.TokenRequester;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailActivity extends OldBaseActivity {

    public NetworkImageView productImage;
    public TextView titleView;
    public TextView backButton;
    public TextView pageTitle;
    public TextView orderIdView;
    public TextView receiverView;
    public TextView addressView;
    public TextView phoneView;
    public TextView creditsView;
    public TextView timeView;
    public TextView statusView;
    public MyListView listView;
    /**
     * Backing list for the timeline, created empty in initViews. The adapter reads this field on
     * every call, so entries added here, or a new list assigned here, show after the adapter is
     * notified.
     */
    public List<OrderItem> items;
    public TimelineAdapter adapter;

    /**
     * Created in initPrefs and stopped in onDestroy; it stays null until onCreate has run
     * initPrefs.
     */
    public RequestQueue requestQueue = null;
    public String cookies;
    public String token;
    public Typeface typeface;
    public FrameLayout loadingContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        initPrefs();
        initViews();
        Bundle args = getIntent().getExtras();
        // The order id comes from the intent extra "id" and is placed into the request path
        // unchanged.
        loadDetail(args.getString("id"));
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("CheckExpressScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("CheckExpressScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stops the dispatchers of the Volley queue. The null check covers an activity
            // destroyed before initPrefs ran.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initPrefs(){
        requestQueue = Volley.newRequestQueue(this);
        // Both values come from the private "Login" preferences and are null when nothing has been
        // saved under those keys.
        SharedPreferences sp = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sp.getString("Cookies", null);
        token = sp.getString("token", null);
    }

    public final void initViews() {
        typeface = IconFontProvider.getIconTypeface();

        backButton = (TextView) findViewById(R.id.txt_back_button);
        backButton.setTypeface(typeface);
        backButton.setOnClickListener(new ExchangeBackClickListener(this));
        titleView = (TextView) findViewById(R.id.txt_bar_title);
        titleView.setTypeface(typeface);
        pageTitle = (TextView) findViewById(R.id.txt_page_title);
        pageTitle.setText("兑换详情");
        orderIdView = (TextView) findViewById(R.id.txt_order_id);
        receiverView = (TextView) findViewById(R.id.txt_value);
        addressView = (TextView) findViewById(R.id.txt_address);
        phoneView = (TextView) findViewById(R.id.txt_phone);
        creditsView = (TextView) findViewById(R.id.txt_credits);
        timeView = (TextView) findViewById(R.id.txt_create_time);
        statusView = (TextView) findViewById(R.id.order_status);
        productImage = (NetworkImageView) findViewById(R.id.img_product);

        listView = (MyListView) findViewById(R.id.list_timeline);
        items = new ArrayList<OrderItem>();

        loadingContainer = (FrameLayout) findViewById(R.id.loading_container);
        LoadingView loadingView = (LoadingView) findViewById(R.id.loading_view);
        // Loading animation settings: a 2000 ms cycle, one ball in ARGB 0xff1997eb and one in
        // opaque white. Distance and radii are given in dp and passed through dipToPx.
        loadingView.setDuration(2000L);
        loadingView.setmTwoBallColor(0xff1997eb);
        loadingView.setOneBallColor(0xffffffff);
        loadingView.setDistance(dipToPx(this, 15.0F));
        loadingView.setMaxRadius(dipToPx(this, 7.0F));
        loadingView.setMinRadius(dipToPx(this, 3.0F));

        // The adapter is attached while items is still empty, so the list starts with no rows.
        adapter = new TimelineAdapter();
        listView.setAdapter(adapter);
    }

    public final void loadDetail(String orderId) {
        SharedPreferences prefs = getSharedPreferences("Login", MODE_PRIVATE);
        // The token is read again from preferences here instead of from the field set in
        // initPrefs, so it reflects what is stored at call time.
        String token = prefs.getString("token", null);
        String url = AppInfo.appDir+"mobile/credits/order_detail/" + orderId + "?token=" + token;
        // The logged URL hides the token, e.g. "...?token=abc" is written as "...?token=***".
        Log.i("url", url.replace("token=" + token, "token=***"));
        new RequestHelper();
        // The tag "ExchangeDetail" goes both to sendRequest and to the callback, which also gets
        // this activity and TokenRequester's shared success and error listeners.
        RequestHelper.sendRequest(this, url, "ExchangeDetail", new ExchangeDetailCallback(this, this, "ExchangeDetail", TokenRequester.successListener, TokenRequester.errorListener));
    }

    /**
     * Each static getter returns the activity's field as is, so any of these views is null if read
     * before initViews has run.
     */
    public static TextView getStatusView(ExchangeDetailActivity activity) {
        return activity.statusView;
    }

    public static TextView getOrderIdView(ExchangeDetailActivity activity) {
        return activity.orderIdView;
    }

    public static MyListView getListView(ExchangeDetailActivity activity) {
        return activity.listView;
    }

    public static FrameLayout getLoadingContainer(ExchangeDetailActivity activity) {
        return activity.loadingContainer;
    }

    public static TextView getReceiverView(ExchangeDetailActivity activity) {
        return activity.receiverView;
    }

    public static NetworkImageView getProductImage(ExchangeDetailActivity activity) {
        return activity.productImage;
    }

    public static TextView getAddressView(ExchangeDetailActivity activity) {
        return activity.addressView;
    }

    public static TextView getPhoneView(ExchangeDetailActivity activity) {
        return activity.phoneView;
    }

    public static TextView getCreditsView(ExchangeDetailActivity activity) {
        return activity.creditsView;
    }

    public static TextView getTimeView(ExchangeDetailActivity activity) {
        return activity.timeView;
    }

    /**
     * Returns the live items list as a raw List, not a copy, so callers can add entries that the
     * adapter then shows.
     */
    public static List getItems(ExchangeDetailActivity activity) {
        return activity.items;
    }

    public static TimelineAdapter getAdapter(ExchangeDetailActivity activity) {
        return activity.adapter;
    }

    /**
     * Adapts items to timeline rows. Row ids are simply the positions, and the first row is drawn
     * differently from the rest.
     */
    public class TimelineAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            OrderItem item = items.get(position);

            // Rows are recycled: a view is inflated only when none is passed in, and its child
            // views are cached in a ViewHolder stored as the view's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ExchangeDetailActivity.this).inflate(R.layout.timeline_item_exchange, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.txt_node_name);
                holder.valueView = (TextView) convertView.findViewById(R.id.txt_value);
                holder.dotView = convertView.findViewById(R.id.node_dot);
                holder.lineView = convertView.findViewById(R.id.line);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            holder.nameView.setText(item.content);
            holder.valueView.setText(item.time);
            // The connecting line is hidden on the first row, which has nothing above it.
            holder.lineView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // Both branches set the dot's size, margin and background on every bind, because a
            // recycled view may last have shown the other kind of row. The first row gets an 18 dp
            // finished icon 11 dp from the left; other rows get an 11 dp loading dot 14 dp from
            // the left. The centres sit at 11 + 9 = 20 dp and 14 + 5.5 = 19.5 dp, so the dots stay
            // roughly in one column.
            if (position==0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dipToPx(ExchangeDetailActivity.this, 18.0F), dipToPx(ExchangeDetailActivity.this, 18.0F));
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.setMargins(dipToPx(ExchangeDetailActivity.this, 11.0F), 0, 0, 0);
                holder.dotView.setBackgroundResource(R.mipmap.exchange_status_finished);
                holder.dotView.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dipToPx(ExchangeDetailActivity.this, 11.0F), dipToPx(ExchangeDetailActivity.this, 11.0F));
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.setMargins(dipToPx(ExchangeDetailActivity.this, 14.0F), 0, 0, 0);
                holder.dotView.setBackgroundResource(R.drawable.exchange_status_loading);
                holder.dotView.setLayoutParams(params);
            }

            return convertView;
        }

        /**
         * Cached child views of one row, kept in the row's tag so findViewById runs only when a
         * row is first inflated.
         */
        private class ViewHolder {
            public TextView nameView;
            public TextView valueView;
            public View dotView;
            public View lineView;
        }
    }
}
