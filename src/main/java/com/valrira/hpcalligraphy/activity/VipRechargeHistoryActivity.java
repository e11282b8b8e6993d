/*
 * Shows the user's VIP purchase records in a pull-to-refresh list. onCreate reads the cookies and
 * token from the "Login" preferences, creates an empty records list that HistoryAdapter also
 * holds, shows a loading view and requests member/vip. A header pull sends the same request again
 * with needTip true. VipRechargeHistoryListener and VipRechargeHistoryErrorListener handle the
 * reply and hold this activity, and the static getters expose the records, adapter, refresh view
 * and loading and empty layouts. Pull-up loading is turned off, and the other pull callbacks have
 * empty bodies.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.VipRechargeBackClickListener;
import app.listeners.VipRechargeHistoryErrorListener;
import app.listeners.VipRechargeHistoryListener;
import listeners.VipRechargeHistoryRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP充值历史页面
 */
public class VipRechargeHistoryActivity extends OldBaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener, PullToRefreshView.OnPullListener, PullToRefreshView.OnPullHalfListener {

    public RequestQueue requestQueue = null;
    public String cookies, token;
    public PullToRefreshView refreshView;
    public ListView listView;
    public FrameLayout layoutLoading, layoutEmpty;
    /**
     * The adapter keeps this same list instance. New rows must therefore be written into this
     * list; assigning a new list to the field would not reach the adapter.
     */
    public List<OrderRecord> records;
    public TextView iconBack, tvTitle;
    public Typeface iconTypeface;
    public HistoryAdapter adapter;

    public int page = 1;

    /**
     * Returns the list as a raw List, so callers see its elements as Object.
     */
    public static List getRecords(VipRechargeHistoryActivity activity) {
        return activity.records;
    }

    public static FrameLayout getLayoutLoading(VipRechargeHistoryActivity activity) {
        return activity.layoutLoading;
    }

    public static HistoryAdapter getAdapter(VipRechargeHistoryActivity activity) {
        return activity.adapter;
    }

    public static PullToRefreshView getRefreshView(VipRechargeHistoryActivity activity) {
        return activity.refreshView;
    }

    public static FrameLayout getLayoutEmpty(VipRechargeHistoryActivity activity) {
        return activity.layoutEmpty;
    }

    public static String getCookies(VipRechargeHistoryActivity activity) {
        return activity.cookies;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_history);

        //初始化数据
        initData();
        // initData must run before initViews, because the adapter is built from the records list
        // that initData creates.
        initViews();

        //显示加载框
        showLoading("努力加载中…");
        // The first load passes false and a header refresh passes true. The flag goes to
        // VipRechargeHistoryListener.
        loadRecords(false);
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("VIP充值历史页面");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("VIP充值历史页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public final void initData() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences prefs = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = prefs.getString("Cookies", null);
        token = prefs.getString("token", null);
        records = new ArrayList<OrderRecord>();
    }

    public final void initViews() {
        refreshView = (PullToRefreshView) findViewById(R.id.prv_recharge_history);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnPullHalfListener(this);
        refreshView.setOnPullListener(this);
        // Only header refresh can trigger a load: no footer listener is registered and pull-up
        // loading is turned off.
        refreshView.setEnablePullLoadMoreDataStatus(false);

        //字体设置
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        iconBack = (TextView) findViewById(R.id.icon_activitytopbar_back);
        iconBack.setTypeface(iconTypeface);
        // The back icon uses the icon font and its own click listener.
        iconBack.setOnClickListener(new VipRechargeBackClickListener(this));

        //标题设置
        tvTitle = (TextView) findViewById(R.id.tv_activitytopbar_title);
        tvTitle.setText("vip记录");

        layoutLoading = (FrameLayout) findViewById(R.id.layout_loading);
        layoutEmpty = (FrameLayout) findViewById(R.id.include_empty);
        listView = (ListView) findViewById(R.id.lv_recharge_history);
        // The adapter and this activity share one records list, and the adapter inflates its rows
        // with this activity as the context.
        adapter = new HistoryAdapter(this, records);
        listView.setAdapter(adapter);
    }

    @Override
    public void onPull() {

    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
    }

    @Override
    public void onPullHalf() {

    }

    @Override
    public void onHeaderRefresh(final PullToRefreshView view) {
        // A refresh reloads the whole history from the same URL. Unlike the first load, it passes
        // needTip true.
        loadRecords(true);
    }

    /**
     * 加载历史记录数据
     */
    public final void loadRecords(boolean needTip) {
        // The URL has only the token as a parameter, so each request fetches the same full
        // history.
        String url = AppInfo.appDir + "member/vip" + "?token=" + token;
        VipRechargeHistoryRequest historyRequest = new VipRechargeHistoryRequest(this, Request.Method.GET, url, null, new VipRechargeHistoryListener(this, needTip), new VipRechargeHistoryErrorListener(this));
        requestQueue.add(historyRequest);
    }

    /**
     * All four fields are strings. getView needs createTime to be at least 10 characters long and
     * payType to be non-null.
     */
    public class OrderRecord {
        public String createTime, months, price, payType;
    }

    public class HistoryAdapter extends BaseAdapter {

        public Context context;
        public List<OrderRecord> records;

        public HistoryAdapter(Context context, List<OrderRecord> records) {
            this.context = context;
            this.records = records;
        }

        @Override
        public int getCount() {
            // The count is read from the shared list on each call, so it tracks changes made to
            // that list.
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the row's position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HistoryAdapter.ViewHolder holder = null;
            // The view-holder pattern: a new row is inflated once and its TextViews are cached in
            // the tag, and a recycled row gets its holder back from the tag.
            if (convertView == null) {
                holder = new HistoryAdapter.ViewHolder();
                // The row is inflated with no parent, so the item layout's root layout parameters
                // are not applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge_history_new, null);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tv_vip_date);
                holder.tvMonths = (TextView) convertView.findViewById(R.id.tv_vip_months);
                holder.tvPayType = (TextView) convertView.findViewById(R.id.tv_vip_paytype);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_vip_price);
                convertView.setTag(holder);
            } else {
                holder = (HistoryAdapter.ViewHolder) convertView.getTag();
            }

            //去掉时分秒
            String date = records.get(position).createTime.substring(0, 10);
            holder.tvDate.setText(date);

            // For example, months "3" shows "+3月" and price "30" shows "30元".
            holder.tvMonths.setText("+" + records.get(position).months + "月");
            holder.tvPrice.setText(records.get(position).price + "元");
            //支付类型直接显示
            if (records.get(position).payType.equals("alipay")) {
                holder.tvPayType.setText("支付宝");
            } else if (records.get(position).payType.equals("wxpay")) {
                holder.tvPayType.setText("微信");
            } else if (records.get(position).payType.equals("admin")) {
                holder.tvPayType.setText("后台添加");
            } else if (records.get(position).payType.equals("kbpay")) {
                holder.tvPayType.setText("oppo支付");
            } else {
                holder.tvPayType.setText("体验");
            }

            return convertView;
        }

        class ViewHolder {
            public TextView tvDate, tvMonths, tvPrice, tvPayType;
        }
    }

}
