/*
 * Shows one page-by-page list of orders, filtered by the type passed to newInstance, and runs
 * order actions on it. newInstance stores the type in the arguments, and initView reads it back
 * before it builds the list and its pull-to-load footer. initData requests the current page for
 * that type, and OrderListCallback handles the reply. Each action from the adapter shows a loading
 * dialog and enqueues its own request with a callback in app.listener. The page counter, adapter
 * and host listener are public and also reachable through static helpers that take the fragment.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import callback.OrderActionListener;

import app.listener.CancelOrderCallback;
import app.listener.CancelRefundOrderCallback;
import app.listener.ConfirmOrderCallback;
import app.listener.DeleteOrderCallback;
import app.listener.OrderListCallback;
import app.listener.OrderRefreshCallback;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshViewFooter;

import util.DensityUtil;
import app.util.DividerItemDecoration;

public class OrderFragment extends BaseFragment implements OrderActionListener {


    public RecyclerView        rvFragmentOrder;
    public XRefreshView        xrvFragmentOrder;
    public FrameLayout         layoutBlank;
    public TextView            tvBlankDes;
    public RvOrderAdapter adapter;
    /**
     * Set from the "type" argument in initView and left at 0 when there are no arguments; it
     * selects both the empty-list text and the order filter sent to getOrder.
     */
    public int            orderType;
    /**
     * Becomes true in onStart and is never reset here, so refresh only takes the lazyLoad branch
     * before the first onStart.
     */
    public boolean        started = false;
    /**
     * One-based page number sent with every getOrder call; it starts at 1 and changes only through
     * incrementPage and setPage.
     */
    public int            page    = 1;

    /**
     * Host activity cast in onAttach; it is null until the fragment is attached.
     */
    public OrderFragmentCallback listener;

    /**
     * Static helpers that read or write the page, adapter and listener of a given fragment, the
     * same public fields that code outside the class can also reach directly.
     */
    public static int getPage(OrderFragment fragment) {
        return fragment.page;
    }

    /**
     * Returns the current page and advances to the next one.
     */
    public static int incrementPage(OrderFragment fragment) {
        // Post-increment: with page at 1 this returns 1 and leaves page at 2.
        return fragment.page++;
    }

    public static RvOrderAdapter getAdapter(OrderFragment fragment) {
        return fragment.adapter;
    }

    public static OrderFragmentCallback getListener(OrderFragment fragment) {
        return fragment.listener;
    }

    /**
     * Returns the value it was given, so a call can assign the page and use it in one expression.
     */
    public static int setPage(OrderFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * The type goes into the argument bundle under "type" rather than a field, and initView reads
     * it back from there.
     */
    public static OrderFragment newInstance(int type) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * After onStart, this requests the current page again without resetting it. Before onStart, it
     * hands off to the base class's lazyLoad.
     */
    public void refresh() {
        if (started) {
            initData();
        } else {
            lazyLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OrderFragmentCallback, or this cast throws
        // ClassCastException while attaching.
        listener = (OrderFragmentCallback) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initView(View view) {
        // getInt falls back to 0 when the key is missing, which gives the default empty-list text.
        if (getArguments() != null) {
            orderType = getArguments().getInt("type", 0);
        }

        // The adapter reports order actions back to this fragment through setListener, so the
        // OrderActionListener methods below run for taps in list rows.
        adapter = new RvOrderAdapter(context);
        rvFragmentOrder.setLayoutManager(new LinearLayoutManager(context));
        // Draws a divider 7.5 dp tall in the gray background color between rows.
        rvFragmentOrder.addItemDecoration(new DividerItemDecoration(context,
                1,
                DensityUtil.dpToPx(context, 7.5),
                context.getResources().getColor(R.color.gray_background)));
        rvFragmentOrder.setAdapter(adapter);
        adapter.setListener(this);
        // The footer is added to the adapter, so it scrolls as the last row of the list.
        adapter.addFooterView(new XRefreshViewFooter(context));
        // Pull-up loading is on, but it runs only when the user releases the pull, because
        // auto-load at the bottom is off.
        xrvFragmentOrder.setPullLoadEnable(true);
        xrvFragmentOrder.setAutoLoadMore(false);
        xrvFragmentOrder.setMoveForHorizontal(true);
        xrvFragmentOrder.enableReleaseToLoadMore(true);
        xrvFragmentOrder.enableRecyclerViewPullUp(true);
        xrvFragmentOrder.enablePullUpWhenLoadCompleted(true);

        String content = "";
        // Types 3 and 4 each get their own empty-list message. Every other type, including the
        // default 0, shares the generic one.
        switch (orderType) {
            case 3:
                content = "您没有取消的订单哦";
                break;
            case 4:
                content = "您没有退款的订单哦";
                break;
            default:
                content = "居然空空的，快去下单吧";
                break;
        }
        tvBlankDes.setText(content);
        // The loading dialog opens before any request is sent.
        showLoading("正在加载中...");
    }

    @Override
    public void initData() {
        // Asks for the current page and type. A later page needs page advanced before this call.
        apiService.getOrder(page, orderType).enqueue(new OrderListCallback(this));
    }

    @Override
    public void bindListeners() {
        // OrderRefreshCallback gets this fragment, so it can reach the page, adapter and listener
        // above.
        xrvFragmentOrder.setXRefreshViewListener(new OrderRefreshCallback(this));
    }

    @Override
    public void confirmOrder(String orderId) {
        showLoading("正在加载中...");
        // The order id must be a decimal integer: Integer.parseInt throws NumberFormatException
        // for any other text, before the request starts. The callback also gets the original
        // string id.
        apiService.postNewlyBuy(Integer.parseInt(orderId)).enqueue(new ConfirmOrderCallback(this, orderId));
    }

    @Override
    public void deleteOrder(String orderId) {
        showLoading("正在加载中...");
        // Unlike confirmOrder, this passes the id on as a string.
        apiService.postDeleteOrder(orderId).enqueue(new DeleteOrderCallback(this));
    }

    @Override
    public void cancelOrder(String orderId) {
        showLoading("正在加载中...");
        apiService.postCancelOrder(orderId).enqueue(new CancelOrderCallback(this));
    }

    @Override
    public void cancelRefundOrder(String orderId) {
        showLoading("正在加载中...");
        // Refund cancellation reports to CancelRefundOrderCallback, not to the callback used for plain
        // cancellation.
        apiService.postCancelRefundOrder(orderId).enqueue(new CancelRefundOrderCallback(this));
    }

    /**
     * Implemented by the host activity so it can follow the list's load and refresh states.
     */
    public interface OrderFragmentCallback {
        void onDataLoaded();

        void onLoadFailed();

        void onRefreshStart();

        void onRefreshFinished();
    }
}
