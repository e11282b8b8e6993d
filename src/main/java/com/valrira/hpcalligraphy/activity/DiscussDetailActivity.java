/*
 * Shows the reply thread of one comment and lets a buyer post replies. initViews builds the list
 * with a header row and an adapter over discussList, and initData reads commentId and isBuy from
 * the intent and starts loadDiscuss. The network callbacks and view listeners are each handed the
 * activity and reach its state through the static accessors at the end. A reply goes to the parent
 * comment when replyToId is null and to that sub-comment otherwise. Tapping a row sets replyToId
 * and an '@nick ' hint, and closing the face panel with empty input clears them.
 * dispatchTouchEvent hides the keyboard or face panel on an outside press and swallows that press,
 * and onBackPressed closes the face panel instead of leaving.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.DiscussReplyCallback;
import app.listeners.DiscussCommentReplyCallback;
import app.listeners.DiscussSubCommentReplyCallback;
import app.listeners.DiscussKeyboardLayoutListener;
import app.listeners.DiscussDetailCloseListener;
import app.listeners.LikeClickListener;
import app.listeners.DiscussFaceToggleListener;
import app.listeners.DiscussFacePageChangeListener;
import app.listeners.DiscussRefreshListener;
import app.listeners.InputTextWatcher;
import app.listeners.HideFaceContainerClickListener;
import app.listeners.DiscussSendClickListener;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import keyboard.KeyboardUtils;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.DiscussDetailListAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.valrira.hpcalligraphy.view.TopBar;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;
import com.obvimex.libhttp.model.DiscussReplyBean;

import app.util.EmotionPanel;

import app.image.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscussDetailActivity extends BaseActivity implements DiscussDetailListAdapter.OnItemClickListener {

    public XRefreshView xrvDiscuss;
    public ListView lvNormalDiscuss;
    public TopBar topbar;
    public EditText etDiscuss;
    public TextView tvSendComment;
    public IconTextView iconFace;
    public ViewPager faceViewpager;
    public LinearLayout faceDotsContainer;
    public LinearLayout llFaceContainer;
    public LinearLayout layoutInput;
    public FrameLayout flNodiscussContainer;

    public DiscussDetailListAdapter discussAdapter;
    public List<DiscussReplyBean.DataBean> discussList;
    /**
     * Set from the 'commentId' extra, or -1 when that extra is absent; it stays 0 if there is no
     * intent at all.
     */
    public int commentId;
    /**
     * page starts at 1 and is changed only through setPage; loadDiscuss sends it together with
     * pageSize, 20 rows per request.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * null means the next send replies to the parent comment through parentCommentId; a value
     * means it replies to that sub-comment.
     */
    public Integer replyToId = null;// 当前评论的id
    /**
     * Written only through setParentCommentId; submitReply passes it on as it is when replyToId is
     * null.
     */
    public Integer parentCommentId = null;
    public int selectedPosition;

    public String replyHint;//回复提示

    /**
     * Changed here only through setKeyboardShown; dispatchTouchEvent and onBackPressed read it to
     * choose between hiding the keyboard and hiding the face panel.
     */
    public boolean keyboardShown = false;// 标记键盘显示状态
    public boolean isBuy;
    public boolean loadingMore = false;

    /**
     * Stays null until initViews runs, which is why the keyboard code checks it before use.
     */
    public InputMethodManager inputMethodManager = null;

    public RelativeLayout rootView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss_detail;
    }

    @Override
    public void initListeners() {
        /**
         * 键盘显示监听
         */
        rootView.addOnLayoutChangeListener(new DiscussKeyboardLayoutListener(this));
        topbar.setLeftOnClickListener(new DiscussDetailCloseListener(this));
        // headerViewHolder is built in initViews, so it must exist before this line or it throws
        // NullPointerException.
        headerViewHolder.ivLike.setOnClickListener(new LikeClickListener(this));
        iconFace.setOnClickListener(new DiscussFaceToggleListener(this));
        faceViewpager.addOnPageChangeListener(new DiscussFacePageChangeListener(this));
        xrvDiscuss.setXRefreshViewListener(new DiscussRefreshListener(this));
        etDiscuss.addTextChangedListener(new InputTextWatcher(this));
        etDiscuss.setOnClickListener(new HideFaceContainerClickListener(this));
        tvSendComment.setOnClickListener(new DiscussSendClickListener(this));
    }

    @Override
    public void initData() {
        calculateItemWidth();
        Intent intent = getIntent();
        if (intent != null) {
            commentId = intent.getIntExtra("commentId", -1);
            isBuy = intent.getBooleanExtra("isBuy", false);
        }
        // Only buyers see the input bar; for everyone else it is GONE, so it takes no space and no
        // reply can be typed.
        if (isBuy) {
            layoutInput.setVisibility(View.VISIBLE);
        } else {
            layoutInput.setVisibility(View.GONE);
        }
        loadDiscuss(false);
    }

    public final void loadDiscuss(final boolean isLoadMore) {
        // Only the first load shows the loading dialog, so paging in more rows shows none.
        if (!isLoadMore) {
            showLoading("正在加载中...");
        }
        // isLoadMore is passed on so DiscussReplyCallback can tell a first load from a page load;
        // page is read at call time, so it must be set before this call.
        apiService.getDiscussReplyData(commentId, page, pageSize).enqueue(new DiscussReplyCallback(this,isLoadMore));
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press that KeyboardUtils.isTouchInView places outside layoutInput and outside the
        // shown face panel is handled here. Every other event goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!KeyboardUtils.isTouchInView(layoutInput, ev) && !(llFaceContainer.getVisibility() == View.VISIBLE
                    && KeyboardUtils.isTouchInView(llFaceContainer, ev))) {
                if (keyboardShown) {
                    // If inputMethodManager is null, the press falls through to super even while
                    // the keyboard is shown.
                    if (inputMethodManager != null) {
                        etDiscuss.clearFocus();// 清除焦点
                        inputMethodManager.hideSoftInputFromWindow(etDiscuss.getWindowToken(), 0);// 隐藏键盘
                        return true;//隐藏键盘时，其他控件不响应点击事件
                    }
                } else if (llFaceContainer.getVisibility() == View.VISIBLE) {
                    etDiscuss.clearFocus();//取消焦点，影响到键盘显示
                    llFaceContainer.setVisibility(View.GONE);//隐藏表情容器

                    // With empty input the hint returns to the gray default and the reply target
                    // is cleared, so the next send goes to the parent comment; typed text keeps
                    // the '@nick ' target.
                    if(TextUtils.isEmpty(etDiscuss.getText().toString().trim())){
                        etDiscuss.setHintTextColor(ContextCompat.getColor(context,R.color.test_gray));
                        etDiscuss.setHint(getString(R.string.write_discuss));
                        replyToId = null;
                        replyHint = null;
                    }

                    // Consuming the press keeps it from reaching the views outside the input bar and
                    // the face panel.
                    return true;//表情显示时，不要响应点击事件
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back closes the face panel first; the activity only closes on a press when the panel is
        // not visible.
        if (llFaceContainer.getVisibility() == View.VISIBLE) {
            etDiscuss.clearFocus();//取消焦点，影响到键盘显示
            llFaceContainer.setVisibility(View.GONE);//隐藏表情容器
            // While the keyboard is shown, or the input holds text, the reply target and hint are
            // kept.
            if(!keyboardShown && TextUtils.isEmpty(etDiscuss.getText().toString().trim())){
                etDiscuss.setHintTextColor(ContextCompat.getColor(context,R.color.test_gray));
                etDiscuss.setHint(getString(R.string.write_discuss));
                replyToId = null;
                replyHint = null;
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void initViews() {
        discussList = new ArrayList<DiscussReplyBean.DataBean>();
        discussAdapter = new DiscussDetailListAdapter(context, discussList);
        discussAdapter.setOnItemClickListener(this);
        xrvDiscuss.setAutoLoadMore(true);//自动加载更多
        xrvDiscuss.setPullLoadEnable(true); //加载更多
        // Inflating with a null parent means the layout params on the header's root element are
        // not applied.
        View headerView = LayoutInflater.from(context).inflate(R.layout.include_discuss, null);//添加头部
        headerViewHolder = new HeaderViewHolder(headerView);
        headerViewHolder.viewLine.setVisibility(View.GONE);
        // The header is added before setAdapter, which ListView requires on older Android
        // versions; it then takes list position 0, ahead of the adapter's rows.
        lvNormalDiscuss.addHeaderView(headerView);
        lvNormalDiscuss.setAdapter(discussAdapter);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        new EmotionPanel(etDiscuss, context, faceViewpager, faceDotsContainer);
    }

    @Override
    public void onItemClick(int position) {
        replyToItem(position);
    }

    public final void replyToItem(int position) {
        // position indexes discussList, so it must lie within 0 to size-1, or get throws
        // IndexOutOfBoundsException.
        final DiscussReplyBean.DataBean dataBean = discussList.get(position);
        etDiscuss.requestFocus();
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(etDiscuss, 0);
        }
        // The bean id is a string that must parse as an int, else NumberFormatException. For the
        // nick 'abc' the hint becomes '@abc ', shown in dark blue to mark a targeted reply.
        replyToId = Integer.parseInt(dataBean.getId());
        replyHint = ("@" + dataBean.getNick() + " ");
        etDiscuss.setHintTextColor(ContextCompat.getColor(context,R.color.dark_blue));
        etDiscuss.setHint(replyHint);
    }

    public final void submitReply(String content) {
        showLoading("正在提交中...");
        // The send button is disabled before the request goes out, so further taps do nothing
        // until it is enabled again.
        tvSendComment.setEnabled(false);
        if (replyToId == null) {
            replyToParent(content);
        } else {
            replyToChild(content);
        }
    }

    private void replyToChild(String content) {
        apiService.replyParentSubComment(replyToId, content).enqueue(new DiscussSubCommentReplyCallback(this));
    }

    private void replyToParent(String content) {
        // parentCommentId is passed as stored, which is null if setParentCommentId was never
        // called.
        apiService.replyParentComment(parentCommentId, content).enqueue(new DiscussCommentReplyCallback(this));
    }

    public final void addDiscussItem(DiscussReplyBean.DataBean dataBean) {
        // Missing isdel and like values default to '0', so rows added here never carry null in
        // these two fields.
        if (dataBean.getIsdel() == null) {
            dataBean.setIsdel("0");
        }
        if (dataBean.getLike() == null) {
            dataBean.setLike("0");
        }

        // Adding any item hides the no-discussion placeholder; the list is then redrawn and
        // scrolled toward its end.
        flNodiscussContainer.setVisibility(View.GONE);
        discussList.add(dataBean);
        discussAdapter.notifyDataSetChanged();
        lvNormalDiscuss.setSelection(discussAdapter.getCount() - 1);
    }


    /**
     * The constructor fills these fields through ButterKnife and
     * DiscussDetailActivity$HeaderViewHolder_ViewBinding.
     */
    public class HeaderViewHolder {
        public ImageView ivAvatar;
        public ImageView ivPic;
        public TextView tvUserName;
        public TextView tvDiscussTime;
        public TextView tvContent;
        public ImageView ivLike;
        public TextView tvCommentLikeNum;
        public TextView tvSubCommentsNum;
        public TextView tvReplyDiscussNum;
        public View viewLine;

        public HeaderViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }
    }

    public HeaderViewHolder headerViewHolder;


    /**
     * One third of the screen width, set by calculateItemWidth in initData and read through
     * getItemWidth.
     */
    public int itemWidth;

    /**
     * 条目宽度为屏幕宽度的三分之一
     */
    private void calculateItemWidth() {
        // Integer division truncates: a width of 1080 gives 360, and 1081 also gives 360.
        itemWidth = ScreenUtil.getScreenWidth(context) / 3;
    }

    // Static accessors the listeners call.
    public static int getCommentId(DiscussDetailActivity a) {
        return a.commentId;
    }

    public static DiscussDetailListAdapter getDiscussAdapter(DiscussDetailActivity a) {
        return a.discussAdapter;
    }

    public static List<DiscussReplyBean.DataBean> getDiscussList(DiscussDetailActivity a) {
        return a.discussList;
    }

    public static InputMethodManager getInputMethodManager(DiscussDetailActivity a) {
        return a.inputMethodManager;
    }

    public static int getItemWidth(DiscussDetailActivity a) {
        return a.itemWidth;
    }

    public static int getPage(DiscussDetailActivity a) {
        return a.page;
    }

    public static int getPageSize(DiscussDetailActivity a) {
        return a.pageSize;
    }

    public static int getSelectedPosition(DiscussDetailActivity a) {
        return a.selectedPosition;
    }

    public static boolean isBuy(DiscussDetailActivity a) {
        return a.isBuy;
    }

    public static boolean isKeyboardShown(DiscussDetailActivity a) {
        return a.keyboardShown;
    }

    public static boolean isLoadingMore(DiscussDetailActivity a) {
        return a.loadingMore;
    }

    public static void setKeyboardShown(DiscussDetailActivity a, boolean v) {
        a.keyboardShown = v;
    }

    public static void setLoadingMore(DiscussDetailActivity a, boolean v) {
        a.loadingMore = v;
    }

    public static void setPage(DiscussDetailActivity a, int v) {
        a.page = v;
    }

    public static void setParentCommentId(DiscussDetailActivity a, Integer v) {
        a.parentCommentId = v;
    }

    public static void setReplyHint(DiscussDetailActivity a, String v) {
        a.replyHint = v;
    }

    /**
     * setReplyToId and setReplyUserId both write replyToId, and setReplyHint and setReplyUserName
     * both write replyHint, so either name changes the same state.
     */
    public static void setReplyToId(DiscussDetailActivity a, Integer v) {
        a.replyToId = v;
    }

    /**
     * Returns the same object as getDiscussAdapter; getReplyList likewise returns discussList.
     */
    public static DiscussDetailListAdapter getReplyAdapter(DiscussDetailActivity a) {
        return a.discussAdapter;
    }

    public static List<DiscussReplyBean.DataBean> getReplyList(DiscussDetailActivity a) {
        return a.discussList;
    }

    /**
     * Goes through loadDiscuss, so the page currently stored is the one requested.
     */
    public static void reloadDiscuss(DiscussDetailActivity a, boolean isLoadMore) {
        a.loadDiscuss(isLoadMore);
    }

    public static void setReplyUserId(DiscussDetailActivity a, Integer v) {
        a.replyToId = v;
    }

    public static void setReplyUserName(DiscussDetailActivity a, String v) {
        a.replyHint = v;
    }

    /**
     * Runs submitReply, which disables the send button and picks a parent or sub-comment reply
     * from replyToId.
     */
    public static void submitReplyText(DiscussDetailActivity a, String content) {
        a.submitReply(content);
    }

    public static void addDiscussBean(DiscussDetailActivity a, DiscussReplyBean.DataBean dataBean) {
        a.addDiscussItem(dataBean);
    }

    /**
     * addReply and addDiscussBean both end in addDiscussItem, with the same defaults and
     * scrolling.
     */
    public static void addReply(DiscussDetailActivity a, DiscussReplyBean.DataBean dataBean) {
        a.addDiscussItem(dataBean);
    }
}
