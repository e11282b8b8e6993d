/*
 * Order message inbox: loads pages of order messages from apiService into a list shared with
 * RvOrderMessageAdapter. Pull-down reloads page 1 and pull-up paging is handled by
 * OrderMessageRefreshListener. An edit mode, toggled from the top bar, shows per-item checkboxes
 * and buttons that mark the checked messages read or delete them. getCheckedIds turns the checked
 * flags into a comma-joined id string for those requests. Network replies go to separate callback
 * classes, which reach this activity's list, adapter, page counter and handler through the static
 * accessors. Leaving the screen returns, as the result code, whether any unread message remains.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.OrderMessageCallback;
import app.listeners.OrderMessageCheckListener;
import app.listeners.OrderMessageDeleteCallback;
import app.listeners.OrderMessageHandler;
import app.listeners.OrderMessageReadCallback;
import app.listeners.OrderMessageRefreshListener;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvOrderMessageAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.SwipeMenuRecyclerView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshViewFooter;
import com.obvimex.libhttp.model.MessageBean;

import java.util.ArrayList;
import java.util.List;

import animator.RecyclerItemAnimator;

/**
 * 订单消息
 */
public class OrderMessageActivity extends BaseActivity
        implements RvOrderMessageAdapter.SelectionListener {
    public SwipeMenuRecyclerView rvOrderMessage;
    public TextView iconBack;
    public TextView tvTitle;
    public TextView tvRight;
    public XRefreshView xRefreshView;
    public CheckBox cbAll;
    public Button btnReaded;
    public Button btnDelete;
    public RelativeLayout layoutBtn;
    public RelativeLayout rlNoData;
    public RvOrderMessageAdapter messageAdapter;
    /**
     * The same list instance is handed to the adapter in initViews, so changes here appear on
     * screen once the adapter is notified.
     */
    public List<MessageBean.OrderMessageBean> messages = new ArrayList<>();
    public boolean isEditMode;
    /**
     * Page counter for paging; starts at 1, matching the initial load.
     */
    public int page = 1;
    /**
     * Rebuilt on each getCheckedIds call with the list indices of checked messages.
     */
    public ArrayList<Integer> checkedPositions = new ArrayList<>();
    public Handler handler = new OrderMessageHandler(this);
    public boolean isLoadingMore = false;
    public boolean isAllSelected = false;

    public static List<MessageBean.OrderMessageBean> getMessages(OrderMessageActivity activity) {
        return activity.messages;
    }

    public static RvOrderMessageAdapter getMessageAdapter(OrderMessageActivity activity) {
        return activity.messageAdapter;
    }

    public static Handler getHandler(OrderMessageActivity activity) {
        return activity.handler;
    }

    public static boolean isLoadingMore(OrderMessageActivity activity) {
        return activity.isLoadingMore;
    }

    /**
     * setLoadingMore and setPage both return the value they store.
     */
    public static boolean setLoadingMore(OrderMessageActivity activity, boolean isLoadingMore) {
        activity.isLoadingMore = isLoadingMore;
        return isLoadingMore;
    }

    public static int getPage(OrderMessageActivity activity) {
        return activity.page;
    }

    public static int setPage(OrderMessageActivity activity, int page) {
        activity.page = page;
        return page;
    }

    /**
     * Post-increment: returns the page before the change, e.g. page 3 returns 3 and leaves 4.
     * decrementPage works the same way downward.
     */
    public static int incrementPage(OrderMessageActivity activity) {
        return activity.page++;
    }

    public static int decrementPage(OrderMessageActivity activity) {
        return activity.page--;
    }

    public static void loadPageOf(OrderMessageActivity activity, int page) {
        activity.loadOrderMessages(page);
    }

    public static void setAllChecked(OrderMessageActivity activity, boolean isChecked) {
        activity.checkAll(isChecked);
    }

    /**
     * Pull-down refresh: reloads page 1, whose reply replaces the list.
     */
    public void resetData() {
        loadOrderMessages(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_message;
    }

    @Override
    public void initData() {
        // The initial load always starts at page 1.
        loadOrderMessages(1);
    }

    @Override
    public void initListeners() {
        cbAll.setOnCheckedChangeListener(new OrderMessageCheckListener(this));
        xRefreshView.setXRefreshViewListener(new OrderMessageRefreshListener(this));
    }

    @Override
    public void initViews() {
        //构造TopBar
        iconBack = findViewById(R.id.icon_back);
        // iconBack and tvRight are read again with findViewById although the binding already set
        // them; tvTitle is used as bound.
        iconBack.setTypeface(typeface);
        tvRight = findViewById(R.id.tv_right);
        tvRight.setText("编辑");

        tvTitle.setText("订单消息");

        //构造RecyclerView
        messageAdapter = new RvOrderMessageAdapter(this, messages);
        // The adapter wraps the shared messages list and reports checkbox changes back through
        // onSelectionChanged.
        rvOrderMessage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvOrderMessage.setItemAnimator(new RecyclerItemAnimator());
        rvOrderMessage.setAdapter(messageAdapter);
        messageAdapter.setListener(this);

        //构造XRefreshView
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setMoveForHorizontal(true);
        // The footer is attached to the adapter rather than to xRefreshView.
        XRefreshViewFooter footer = new XRefreshViewFooter(this);
        messageAdapter.setFooter(footer);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPinnedContent(true);
        xRefreshView.setSilenceLoadMore(true);

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Edit mode toggles the adapter's checkboxes and the bottom button bar together.
                isEditMode = !isEditMode;
                messageAdapter.setEditMode(isEditMode);
                if (isEditMode) {
                    layoutBtn.setVisibility(View.VISIBLE);
                    tvRight.setText("取消编辑");
                } else {
                    layoutBtn.setVisibility(View.GONE);
                    tvRight.setText("编辑");
                }
                break;
            case R.id.btn_readed:
                // getCheckedIds runs before onClick(tvRight) toggles edit mode, and it also
                // rebuilds checkedPositions, which is passed on to the read callback. Both buttons
                // sit in layoutBtn, shown only in edit mode, so the toggle switches edit mode off;
                // the same toggle follows delete.
                markAsRead(getCheckedIds(),checkedPositions);
                onClick(tvRight);
                break;
            case R.id.btn_delete:
                deleteMessages(getCheckedIds());
                onClick(tvRight);
                break;
        }
    }

    public String getCheckedIds() {
        String ids = "";
        // Walks the messages in order; e.g. checked messages at index 0 and 2 with ids "11" and
        // "13" give "11,13" and positions [0, 2]. With nothing checked the result is the empty
        // string, which markAsRead and deleteMessages reject with a toast.
        checkedPositions = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            MessageBean.OrderMessageBean messageBean = messages.get(i);
            if (messageBean.isChecked()) {
                checkedPositions.add(i);
                if (ids == "") {
                    ids = messageBean.getId();
                } else {
                    ids = ids + "," + messageBean.getId();
                }
            }
        }
        return ids;
    }

    /**
     * Sets the flag on every loaded message, then redraws the whole list.
     */
    public final void checkAll(boolean isChecked) {
        for (MessageBean.OrderMessageBean messageBean : messages) {
            messageBean.setChecked(isChecked);
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * 将指定ID的消息设置为已读
     */
    public void markAsRead(String ids,final List<Integer> checkedPos) {
        if (ids.equals("")) {
            Toast.makeText(this, "没有选择任何订单", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("请稍后...");
        // The checked positions go to the callback along with the request.
        apiService.postMarkMessageReaded(ids).enqueue(new OrderMessageReadCallback(this, checkedPos));
    }

    public void deleteMessages(String ids) {
        if (ids.equals("")) {
            Toast.makeText(this, "没有选择任何订单", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("请稍后...");
        apiService.postDeleteMessage(ids).enqueue(new OrderMessageDeleteCallback(this));
    }

    /**
     * 加载订单消息
     */
    public final void loadOrderMessages(int page) {
        showLoading("正在加载...");
        // page is passed to the callback as well, so the reply can be handled according to the
        // page it answers.
        apiService.getOrderMessagesData(page).enqueue(new OrderMessageCallback(this, page));

    }

    @Override
    public void onBackPressed() {
        //未读消息是否全部被读，如果是，返回1，否，返回0
        boolean haveNoUnread = true;
        // Any message with status "0" makes the result 0; an empty list gives 1.
        for (MessageBean.OrderMessageBean messageBean : messages) {
            if (messageBean.getStatus().equals("0")) {
                haveNoUnread = false;
                break;
            }
        }
        int result = haveNoUnread ? 1 : 0;
        Log.e("TAG", "是否标记为全部已读:" + (haveNoUnread ? "是" : "否"));
        // setResult must come before super.onBackPressed, which finishes the activity and delivers
        // this result.
        setResult(result);
        super.onBackPressed();
    }

    @Override
    public void onSelectionChanged(boolean isSelectedPerItem) {
        // An item was checked: isAllSelected ends true only if no message is unchecked, since the
        // loop stops at the first unchecked one. With an empty list it keeps its previous value.
        // Checking cbAll here fires the listener set in initListeners.
        if (isSelectedPerItem) {
            for (MessageBean.OrderMessageBean messageBean : messages) {
                if (!messageBean.isChecked()) {
                    isAllSelected = false;
                    break;
                }else {
                    isAllSelected = true;
                }
            }
            if (isAllSelected) {
                cbAll.setChecked(true);
            }
        } else {
            // An item was unchecked: cbAll is cleared only if everything had been selected, so a
            // partial selection leaves the box alone.
            if(isAllSelected){
                isAllSelected=false;
                cbAll.setChecked(false);
            }
        }
    }
}
