/*
 * Drives a message centre screen that lists order messages and a paged list of remind entries in
 * one RecyclerView. The list is backed by a single MessageMainData that is handed to the adapter,
 * so request callbacks can fill that object and then notify the adapter. initData starts the
 * order-message request and the first remind page. The static accessors let outside code read or
 * change the loading flag, page, select-all flag, adapter and handler. A title-bar button toggles
 * an edit mode with a button bar; "read" and "delete" send the checked remind ids as one
 * comma-separated string and then leave edit mode.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.DeleteMessageCallback;
import app.listeners.MessageDataCallback;
import app.listeners.MessageHandler;
import app.listeners.MessageReadCallback;
import app.listeners.MessageRefreshListener;
import app.listeners.MessageSuperRemindCallback;
import app.listeners.ToggleCheckedListener;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvMessageAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.SwipeMenuRecyclerView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshViewFooter;
import com.obvimex.libhttp.model.MessageBean;
import com.obvimex.libhttp.model.MessageMainData;
import com.obvimex.libhttp.model.SuperRemindBean;

import app.util.DividerItemDecoration;

import java.util.List;

import animator.RecyclerItemAnimator;

/**
 * Implements the adapter's check-change callback, so ticking or unticking a single row reaches
 * onCheckChanged, which keeps the select-all box in step.
 */
public class MessageActivity extends BaseActivity implements RvMessageAdapter.OnCheckChangeListener {

    @BindView(R.id.icon_back)
    public TextView iconBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rv_message)
    public SwipeMenuRecyclerView rvMessage;
    @BindView(R.id.xRefreshView)
    public XRefreshView xRefreshView;
    @BindView(R.id.cb_all)
    public CheckBox cbAll;
    @BindView(R.id.btn_readed)
    public Button btnReaded;
    @BindView(R.id.btn_delete)
    public Button btnDelete;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.layout_btn)
    public RelativeLayout layoutBtn;
    @BindView(R.id.activity_message)
    public RelativeLayout activityMessage;
    /**
     * Created in initViews, so getAdapter returns null if it is called before the views are set
     * up.
     */
    public RvMessageAdapter adapter;
    /**
     * Flipped only by the tv_right branch of onClick, which also pushes the new value into the
     * adapter and shows or hides the button bar.
     */
    public Boolean editMode = false;//默认是非编辑模式

    /**
     * Page number for the remind list; outside code moves it through setPage, incrementPage and
     * decrementPage.
     */
    public int page = 1;//默认从第一页开始加载

    //数据源
    public MessageMainData messageMainData = new MessageMainData();
    //加载标识
    public boolean loading = false;
    //全选标识
    public boolean allChecked = false;

    /**
     * Handler that is given this activity; onDestroy removes its pending messages with what values
     * 1 and 2.
     */
    public Handler handler = new MessageHandler(this);

    public static boolean getLoading(MessageActivity activity) {
        return activity.loading;
    }

    public static MessageMainData getMessageMainData(MessageActivity activity) {
        return activity.messageMainData;
    }

    /**
     * Returns the value it stored, so a caller can set the flag and use the result in one
     * expression.
     */
    public static boolean setLoading(MessageActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static RvMessageAdapter getAdapter(MessageActivity activity) {
        return activity.adapter;
    }

    public static Handler getHandler(MessageActivity activity) {
        return activity.handler;
    }

    public static int getPage(MessageActivity activity) {
        return activity.page;
    }

    public static int setPage(MessageActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static void loadPage(MessageActivity activity, int page) {
        activity.loadSuperRemindList(page);
    }

    /**
     * Post-increment: it returns the page before the change, so with page 1 it returns 1 and
     * leaves the field at 2.
     */
    public static int incrementPage(MessageActivity activity) {
        return activity.page++;
    }

    /**
     * Post-decrement, the same way: with page 3 it returns 3 and leaves the field at 2.
     */
    public static int decrementPage(MessageActivity activity) {
        return activity.page--;
    }

    public static boolean setAllChecked(MessageActivity activity, boolean allChecked) {
        activity.allChecked = allChecked;
        return allChecked;
    }

    public static boolean isAllChecked(MessageActivity activity) {
        return activity.allChecked;
    }

    /**
     * Only request codes 4220 and 4210 are handled, and only when the result is not
     * RESULT_CANCELED; any other request code falls through the switch and does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "消息页面回调--requestCode" + requestCode + "--resultCode" + resultCode);
        switch (requestCode) {
            case 4220:
                // Any result other than RESULT_CANCELED refreshes the row.
                if (resultCode != RESULT_CANCELED) {
                    // Redraws adapter position 1, passing false as the change payload.
                    adapter.notifyItemChanged(1, false);
                    MessageBean messageBean = messageMainData.getMessageDataBean();
                    if (messageBean != null) {
                        // Clearing the order messages here means onBackPressed later treats them
                        // as empty when it decides the result code.
                        messageBean.setOrder_message(null);
                    }
                }
                break;
            case 4210:
                if (resultCode != RESULT_CANCELED) {
                    adapter.notifyItemChanged(0, false);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }


    /**
     * A result is set only when there are no order messages (the bean, its list, or an empty
     * list). The code is 1 unless some remind entry has status "0". For example, statuses
     * ["1","0"] give 0, while all "1" or a null remind list give 1. When order messages exist,
     * setResult is not called, so the result stays at the activity default, RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        int superRemindFlag;
        if (messageMainData.getMessageDataBean() == null || messageMainData.getMessageDataBean().getOrder_message() == null
                || messageMainData.getMessageDataBean().getOrder_message().size() == 0) {//订单提醒信息为空
            superRemindFlag = 1;
            if (messageMainData.getSuperRemindBean() != null) {
                for (SuperRemindBean superRemindBean :
                        messageMainData.getSuperRemindBean()) {
                    if (superRemindBean.getStatus().equals("0")) {
                        superRemindFlag = 0;
                        break;
                    }
                }
            }
            Log.e("TAG", "是否消除个人中心小圆点" + (superRemindFlag == 1 ? "是" : "否"));
            setResult(superRemindFlag);
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued handler messages so none are delivered to this activity after it has been
        // destroyed.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }

    @Override
    public void initListeners() {
        // The select-all box is driven by this listener; onCheckChanged also calls
        // cbAll.setChecked, which notifies this listener whenever the state changes.
        cbAll.setOnCheckedChangeListener(new ToggleCheckedListener(this));
        //下拉刷新监听
        xRefreshView.setXRefreshViewListener(new MessageRefreshListener(this));
    }

    @Override
    public void initData() {
        // Starts two independent requests: order messages and remind page 1, each handled by its
        // own callback class.
        showLoading("正在加载...");

        //加载订单消息数据
        apiService.getMessageData().enqueue(new MessageDataCallback(this));
        //加载超级提醒第一页
        loadSuperRemindList(1);
    }

    @Override
    public void initViews() {
        // iconBack is looked up again by id here, replacing the bound reference, before the icon
        // typeface is applied.
        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(typeface);
        // The edit button starts hidden; nothing in this class makes it visible again.
        tvRight.setVisibility(View.GONE);
        tvRight.setText("编辑");
        tvTitle.setText("消息中心");
        // The adapter must exist before setListener and setAdapter below; it shares
        // messageMainData with this activity.
        adapter = new RvMessageAdapter(context, messageMainData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMessage.setLayoutManager(layoutManager);
        rvMessage.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 1, context.getResources().getColor(R.color.mainBackgroundColor)));

        rvMessage.setItemAnimator(new RecyclerItemAnimator());

        adapter.setListener(this);
        rvMessage.setAdapter(adapter);
        //设置上拉加载和下拉更新
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setMoveForHorizontal(true);
        adapter.setFooter(new XRefreshViewFooter(this));
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);

    }

    /**
     * tv_title, cb_all and layout_btn are bound to this method but have no case, so clicks on them
     * do nothing here.
     */
    @OnClick({R.id.icon_back, R.id.tv_title, R.id.tv_right, R.id.cb_all, R.id.btn_readed, R.id.btn_delete, R.id.layout_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                onBackPressed();

                break;
            case R.id.tv_right:
                editMode = !editMode;
                adapter.setEditMode(editMode);
                if (editMode) {
                    layoutBtn.setVisibility(View.VISIBLE);
                    tvRight.setText("取消编辑");
                } else {
                    layoutBtn.setVisibility(View.GONE);
                    tvRight.setText("编辑");
                }
                break;
            case R.id.btn_readed:
                String checkedIds = getCheckedIds();
                // With nothing checked the method returns early with a toast and stays in edit
                // mode.
                if (TextUtils.isEmpty(checkedIds)) {
                    Toast.makeText(MessageActivity.this, "还未选择已读信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                markReaded(checkedIds);
                // Calling onClick with tvRight flips editMode again; the button bar is only
                // visible while editing, so this leaves edit mode once the request has been sent.
                onClick(tvRight);
                break;
            case R.id.btn_delete:
                checkedIds = getCheckedIds();
                if (TextUtils.isEmpty(checkedIds)) {
                    Toast.makeText(MessageActivity.this, "还未选择删除内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                deleteMessages(checkedIds);
                onClick(tvRight);
                break;
        }
    }

    /**
     * Joins the ids of checked remind entries in list order; checked ids "3" and "7" give "3,7",
     * and no checked entries give "". Order messages are never included.
     */
    public String getCheckedIds() {
        String ids = "";
        for (SuperRemindBean s : messageMainData.getSuperRemindBean()) {
            if (s.getChecked()) {
                if (ids == "") {
                    ids = s.getId();
                } else {
                    ids += "," + s.getId();
                }
            }
        }

        return ids;
    }

    public void markReaded(String ids) {
        showLoading("请稍后...");
        Log.e("TAG", "ids" + ids);
        apiService.postMarkMessageReaded(ids).enqueue(new MessageReadCallback(this));
    }

    /**
     * Sets every remind entry to the same checked state, then redraws the whole list.
     */
    public void checkAll(Boolean aBoolean) {
        for (SuperRemindBean s : messageMainData.getSuperRemindBean()) {
            s.setChecked(aBoolean);
        }
        adapter.notifyDataSetChanged();
    }

    public void deleteMessages(String ids) {
        showLoading("请稍后...");
        apiService.postDeleteMessage(ids).enqueue(new DeleteMessageCallback(this));
    }

    /**
     * When a row becomes checked, the loop sets allChecked to true only if every entry is checked,
     * stopping at the first unchecked one, and then ticks cbAll. On an empty list the loop does
     * not run and allChecked keeps its old value. When a row is unchecked, cbAll is cleared only
     * if allChecked was true, so an already-partial selection is left as it is.
     */
    @Override
    public void onCheckChanged(boolean isChecked) {
        List<SuperRemindBean> data = messageMainData.getSuperRemindBean();
        if (isChecked) {
            for (SuperRemindBean s : data) {
                if (!s.getChecked()) {
                    allChecked = false;
                    break;
                } else {
                    allChecked = true;
                }
            }
            if (allChecked) {
                cbAll.setChecked(true);
            }
        } else {
            if (allChecked) {
                allChecked = false;
                cbAll.setChecked(false);
            }
        }


    }

    /**
     * The page number is passed to the callback so it knows which page the reply belongs to.
     */
    public final void loadSuperRemindList(int page) {
        apiService.getSuperRemindListData(page).enqueue(new MessageSuperRemindCallback(this, page));
    }


}
