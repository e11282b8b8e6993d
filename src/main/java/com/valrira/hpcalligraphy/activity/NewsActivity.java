/*
 * Shows the user's message list. onCreate reads login values from the "Login" preferences, wires
 * the views and swipe menu, then asks for page 1 through a Volley queue, whose response and error
 * listeners fill the messages list that MessageAdapter renders. Pull-to-refresh resets the page to
 * 1 and load-more advances it, and each passes flags that tell those listeners which kind of load
 * it was. Deleting and marking read go through the Retrofit API service, with callbacks that
 * receive the row index and a batch flag. The public static accessors let the listener classes,
 * which are built on this activity, reach its fields and methods.
 */
package com.valrira.hpcalligraphy.activity;

import listeners.MessageRequest;
import app.listeners.NewsBackClickListener;
import app.listeners.NewsCallback;
import app.listeners.NewsDeleteCallback;
import app.listeners.NewsEditToggleListener;
import app.listeners.NewsErrorListener;
import app.listeners.NewsItemActionListener;
import app.listeners.NewsItemClickListener;
import app.listeners.NewsMenuCreator;
import app.listeners.NewsResponseListener;
import app.listeners.NewsDeleteSelectedClickListener;
import app.listeners.NewsSubmitClickListener;
import app.listeners.SelectAllClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.view.LoadingView;
import com.valrira.hpcalligraphy.view.xxlistview.XXListView;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.baoyz.swipemenulistview.SwipeMenuCreator;

/**
 * 消息中心页
 */
public class NewsActivity extends OldBaseActivity implements XXListView.XListViewListener {
    // http请求实体类
    public RequestQueue requestQueue = null;

    /**
     * Login values read by initPrefs. Each stays null when its key is missing from the
     * preferences, and token is put into every list request URL.
     */
    public String cookies;
    public String csrfCodeKey;
    public String csrfCodeValue;
    public String token;

    /**
     * Backing list of the adapter. MessageAdapter is built on this same instance, so a listener
     * that changes it through getMessages or getNewsList changes what the list view shows once the
     * adapter is notified.
     */
    public List<NewsItem> messages;
    public Typeface iconTypeface;
    public TextView backIcon;
    public TextView hintView;
    public TextView titleView;
    public TextView editView;
    public XXListView lv;
    public ImageView selectImage;
    public MessageAdapter messageAdapter;
    public RelativeLayout headerLayout;
    public FrameLayout loadingLayout;
    public LinearLayout bottomLayout;
    public Button confirmButton, cancelButton;

    //删除菜单
    public SwipeMenuCreator creator;

    /**
     * Page last requested. It starts at 1, onRefresh sets it back to 1 and onLoadMore raises it
     * before each request, so two load-mores after the first load ask for pages 2 and 3.
     */
    public int page = 1;
    /**
     * Decides whether each row shows its avatar image (see getView); it is read and written
     * through isEditing and setEditing.
     */
    public boolean editing = false;
    public boolean hasMore = true;
    public FrameLayout emptyLayout;

    /**
     * getMessages and getNewsList return the same list instance. The paired adapter, header and
     * edit-view getters below likewise return one shared object under two names.
     */
    public static List<NewsItem> getMessages(NewsActivity activity) {
        return activity.messages;
    }

    public static List<NewsItem> getNewsList(NewsActivity activity) {
        return activity.messages;
    }

    public static MessageAdapter getMessageAdapter(NewsActivity activity) {
        return activity.messageAdapter;
    }

    public static MessageAdapter getNewsAdapter(NewsActivity activity) {
        return activity.messageAdapter;
    }

    public static boolean isEditing(NewsActivity activity) {
        return activity.editing;
    }

    /**
     * Stores the flag and returns the value passed, so a caller can set and test it in one
     * expression; setHasMore works the same way.
     */
    public static boolean setEditing(NewsActivity activity, boolean editing) {
        activity.editing = editing;
        return editing;
    }

    public static boolean isHasMore(NewsActivity activity) {
        return activity.hasMore;
    }

    public static boolean setHasMore(NewsActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
        return hasMore;
    }

    public static RelativeLayout getHeaderLayout(NewsActivity activity) {
        return activity.headerLayout;
    }

    public static RelativeLayout getEditBar(NewsActivity activity) {
        return activity.headerLayout;
    }

    public static TextView getEditView(NewsActivity activity) {
        return activity.editView;
    }

    public static TextView getEditButton(NewsActivity activity) {
        return activity.editView;
    }

    public static ImageView getSelectImage(NewsActivity activity) {
        return activity.selectImage;
    }

    public static FrameLayout getEmptyLayout(NewsActivity activity) {
        return activity.emptyLayout;
    }

    public static FrameLayout getLoadingLayout(NewsActivity activity) {
        return activity.loadingLayout;
    }

    public static String getToken(NewsActivity activity) {
        return activity.token;
    }

    public static int dpToPx(NewsActivity activity, int dip) {
        return activity.dpToPx(dip);
    }

    public static void initListView(NewsActivity activity) {
        activity.initListView();
    }

    public static void finishRefresh(NewsActivity activity) {
        activity.stopRefreshWithTime();
    }

    public static void finishLoadMore(NewsActivity activity) {
        activity.stopLoadMore();
    }

    /**
     * deleteMessage and submitMessageIds both call postDeleteMessage with their arguments
     * unchanged, so index and batch reach NewsDeleteCallback as given.
     */
    public static void deleteMessage(NewsActivity activity, String messageId, int index, boolean batch) {
        activity.postDeleteMessage(messageId, index, batch);
    }

    public static void submitMessageIds(NewsActivity activity, String messageIds, int index, boolean batch) {
        activity.postDeleteMessage(messageIds, index, batch);
    }

    public static void markMessageRead(NewsActivity activity, String messageId, int index, boolean batch) {
        activity.postMarkRead(messageId, index, batch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Order matters: initPrefs creates the queue and reads the token that loadMessages uses,
        // and initViews finds lv before initListView attaches the swipe menu to it.
        initPrefs();
        initViews();
        initListView();
        loadMessages(page, false, false);
    }

    public final void initListView() {
        // The menu creator and the menu-item listener are both given this activity, so they build
        // and handle swipe actions against its state.
        creator = new NewsMenuCreator(this);
        // set creator
        lv.setMenuCreator(creator);

        lv.setOnMenuItemClickListener(new NewsItemActionListener(NewsActivity.this));
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("个人消息页面");
        super.onPause();
    }

    /**
     * 拉取更多
     */
    @Override
    public void onLoadMore() {
        // The page is advanced before the request is sent, and the true last flag marks the
        // request as a load-more for both listeners.
        page++;
        loadMessages(page, false, true);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. 15 dp is 30 px at
     * density 2.0, and 22 px at density 1.5, where the exact value is 22.5.
     */
    public final int dpToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onRefresh() {
        // Refresh starts over at page 1 and marks the request as a refresh for both listeners.
        page = 1;
        loadMessages(page, true, false);
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("个人消息页面");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts Volley's dispatchers, so queued list requests are not run after
        // the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * 初始化http请求必要参数
     */
    public final void initPrefs() {
        // Must run before loadMessages, which adds its request to this queue.
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences sp = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = sp.getString("Cookies", null);
        csrfCodeKey = sp.getString("csrf_code_key", null);
        csrfCodeValue = sp.getString("csrf_code_value", null);
        token = sp.getString("token", null);
    }

    public final void initViews() {
        // The icon font is loaded once here and reused by getView for the type label of every row.
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        backIcon = (TextView) findViewById(R.id.tv_back_icon);
        backIcon.setTypeface(iconTypeface);
        editView = (TextView) findViewById(R.id.tv_edit);
        editView.setText("编辑");
        editView.setOnClickListener(new NewsEditToggleListener(NewsActivity.this));
        selectImage = (ImageView) findViewById(R.id.iv_select);
        headerLayout = (RelativeLayout) findViewById(R.id.rl_header_this_activity);//头部编辑布局

        emptyLayout = (FrameLayout) findViewById(R.id.fl_empty_message_activity);//空布局
        loadingLayout = (FrameLayout) findViewById(R.id.fl_loading_message_activity);//加载中布局
        LoadingView loadingView = (LoadingView) findViewById(R.id.lv_loading);
        //设置动画时长
        loadingView.setDuration(2000);
        //设置两个颜色
        loadingView.setmTwoBallColor(0xFF1997EB);
        loadingView.setOneBallColor(Color.WHITE);
        //设置动画移动距离
        loadingView.setDistance(dipToPx(NewsActivity.this, 15));
        //设置最大半径
        loadingView.setMaxRadius(dipToPx(NewsActivity.this, 7));
        //设置最小半径
        loadingView.setMinRadius(dipToPx(NewsActivity.this, 3));

        hintView = (TextView) findViewById(R.id.hint_view);

        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        // The bottom bar, the confirm button and the cancel button each get a listener built on
        // this activity.
        bottomLayout.setOnClickListener(new SelectAllClickListener(this));

        //删除按钮
        confirmButton = (Button) findViewById(R.id.btn_confirm_news_activity);
        //取消按钮
        cancelButton = (Button) findViewById(R.id.btn_cancel_news_activity);

        confirmButton.setOnClickListener(new NewsSubmitClickListener(this));
        cancelButton.setOnClickListener(new NewsDeleteSelectedClickListener(this));

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("消息中心");
        backIcon.setOnClickListener(new NewsBackClickListener(this));

        lv = (XXListView) findViewById(R.id.lv_news_message);
        // The list is created before the adapter so the adapter wraps this exact instance.
        // Assigning a new list to messages later would leave the adapter on the old one.
        messages = new ArrayList<NewsItem>();
        messageAdapter = new MessageAdapter(this, messages);
        lv.setAdapter(messageAdapter);
        lv.setOnItemClickListener(new NewsItemClickListener(this));
        // This activity receives the list view's refresh and load-more callbacks, and load-more is
        // enabled from the start.
        lv.setXListViewListener(this);
        lv.setPullLoadEnable(true);
    }

    public final void stopLoadMore() {
        lv.stopLoadMore();
    }

    /**
     * Ends the pull-to-refresh state and sets the last-refresh label to a fixed text rather than a
     * clock value.
     */
    public final void stopRefreshWithTime() {
        lv.stopRefresh();
        lv.setRefreshTime("刚刚");
    }

    public final void loadMessages(int page, boolean isRefresh, boolean isLoadMore) {
        // Builds a GET URL from AppInfo.appDir; page 2 gives appDir + "message?page=2&token=" +
        // token. No body is sent. Both listeners get this call's flags: false/false on the first
        // load, true/false on refresh and false/true on load-more.
        String url = AppInfo.appDir + "message" + "?page=" + page + "&token=" + token;
        MessageRequest request = new MessageRequest(this, Request.Method.GET, url, null, new NewsResponseListener(this, isRefresh, isLoadMore), new NewsErrorListener(this, isRefresh, isLoadMore));
        requestQueue.add(request);
    }

    public final void postDeleteMessage(String messageId, final int index, final boolean batch) {
        // Sends one delete through the Retrofit service and returns at once. The result arrives in
        // NewsDeleteCallback, which is given the batch flag and the row index.
        RetrofitClient.getAPIService().postDeleteMessage(messageId).enqueue(new NewsDeleteCallback(this, batch, index));
    }

    public class MessageAdapter extends ArrayAdapter<NewsItem> {
        /**
         * Position of the row shown on several lines; every other row is single-line. At 1000, no
         * row is expanded in a list of up to 1000 rows.
         */
        public int expandedPosition = 1000;

        public MessageAdapter(Context context, List<NewsItem> objects) {
            // Resource id 0 is passed because getView inflates its own row layout. The adapter
            // keeps the given list itself rather than a copy.
            super(context, 0, objects);
        }

        @Override
        public int getViewTypeCount() {
            // Rows are typed by their read flag, 0 or 1.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Used as the view type, so readFlag must be 0 or 1 to stay below getViewTypeCount.
            // The list view then recycles rows only among items with the same read flag.
            NewsItem item = getItem(position);
            return item.readFlag;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // A row is inflated once and its child views are cached in a ViewHolder tag. A
            // recycled row reuses that holder, so every field below is set again on each call to
            // replace values left from its previous item.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_message_for_news, null);
                viewHolder.contentText = (TextView) convertView.findViewById(R.id.content_text);
                viewHolder.timeText = (TextView) convertView.findViewById(R.id.time);
                viewHolder.typeText = (TextView) convertView.findViewById(R.id.type_text);
                viewHolder.statusText = (TextView) convertView.findViewById(R.id.tv_type);
                viewHolder.typeText.setTypeface(iconTypeface);
                viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);
                viewHolder.avatarImage = (ImageView) convertView.findViewById(R.id.avatar_image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            NewsItem item = getItem(position);
            // 根据是否已读,设置不同的颜色
            if (item.readFlag == 1) {
                viewHolder.contentText.setTextColor(Color.rgb(153, 153, 153));
            } else {
                viewHolder.contentText.setTextColor(Color.rgb(51, 51, 51));
            }

            // stripAnchorTags returns null when the content has no anchor tag; otherwise it
            // returns the anchor-free text ending in the link label, which highlightLink colours.
            // item.content must not be null, because it goes straight to a regex matcher.
            String temptext = stripAnchorTags(item.content);
            if (temptext != null) {
                // When the content holds no digit run with a non-zero digit, or one too long for
                // an int, 0 is passed; highlightLink does not use the number.
                int number = 0;
                try {
                    number = Integer.parseInt(extractNumber(item.content));
                } catch (NumberFormatException e) {
                    number = 0;
                }
                SpannableStringBuilder spannableStringBuilder = highlightLink(temptext, number);
                viewHolder.contentText.setText(spannableStringBuilder);
            } else {
                viewHolder.contentText.setText(item.content);
            }

            viewHolder.timeText.setText(item.time);
            // The avatar image's selected state follows starred: 1 selects it and any other value
            // clears it.
            if (item.starred == 1) {
                viewHolder.avatarImage.setSelected(true);
            } else {
                viewHolder.avatarImage.setSelected(false);
            }

            if (expandedPosition == position) {
                viewHolder.contentText.setSingleLine(false);
            } else {
                viewHolder.contentText.setSingleLine(true);
            }
            // 根据是否已读和类型显示不同的标签
            if (item.readFlag == 1) {
                // Read rows get a grey type label and unread rows get a colour per category. case
                // 3 still matches although it is written after default, since Java picks a
                // matching case before default. Categories 1 and 3 have their own labels, and
                // every other value falls to default.
                switch (item.category) {
                    case 1:
                        viewHolder.typeText.setText(R.string.label_event);
                        viewHolder.typeText.setTextColor(Color.rgb(210, 210, 210));
                        viewHolder.statusText.setText(R.string.label_unread);
                        break;
                    default:
                        viewHolder.typeText.setText(R.string.label_system);
                        viewHolder.typeText.setTextColor(Color.rgb(210, 210, 210));
                        viewHolder.statusText.setText(R.string.label_read);
                        break;
                    case 3:
                        viewHolder.typeText.setText(R.string.label_unacquainted);
                        viewHolder.typeText.setTextColor(Color.rgb(210, 210, 210));
                        viewHolder.statusText.setText(R.string.label_forward);
                        break;
                }
            } else {
                switch (item.category) {
                    case 1:
                        viewHolder.typeText.setText(R.string.label_event);
                        viewHolder.typeText.setTextColor(Color.rgb(75, 207, 248));
                        viewHolder.statusText.setText(R.string.label_unread);
                        break;
                    default:
                        viewHolder.typeText.setText(R.string.label_system);
                        viewHolder.typeText.setTextColor(Color.rgb(255, 181, 82));
                        viewHolder.statusText.setText(R.string.label_read);
                        break;
                    case 3:
                        viewHolder.typeText.setText(R.string.label_unacquainted);
                        viewHolder.typeText.setTextColor(Color.rgb(252, 139, 140));
                        viewHolder.statusText.setText(R.string.label_forward);
                        break;
                }
            }
            // The avatar image is shown only while editing; otherwise it is GONE and takes no
            // space in the row.
            if (!editing) {
                viewHolder.avatarImage.setVisibility(View.GONE);
            } else {
                viewHolder.avatarImage.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        /**
         * Colours every occurrence of the link label in sourceString. Because stripAnchorTags
         * appends the label, at least the last occurrence is always coloured. The span only sets a
         * colour and is not clickable.
         */
        public final SpannableStringBuilder highlightLink(String sourceString, int i) {
            SpannableStringBuilder sp = new SpannableStringBuilder(sourceString);
            Pattern p = Pattern.compile("点击查看");
            Matcher m = p.matcher(sourceString);
            while (m.find()) {
                Log.i("m2", m.group());
                String temp = m.group();
                int start = m.start();
                int end = m.end();
                Log.i("start", start + "");
                Log.i("end", end + "");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(0, 157, 217));
                sp.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return sp;
        }

        /**
         * Removes each anchor from <a to the nearest </a> on the same line, since . does not match
         * line breaks, and returns the rest with the link label appended, or null when there is
         * none. For example, "New work <a href='x'>open</a>" becomes "New work " plus the label.
         */
        public final String stripAnchorTags(String html) {
            String temp = null;
            Pattern p = Pattern.compile("\\<a.*?\\</a>");
            Matcher m = p.matcher(html);
            while (m.find()) {
                // replace removes every copy of the matched anchor while the matcher keeps
                // scanning the original string, so a later repeat of the same anchor removes
                // nothing more.
                html = html.replace(m.group(), "");
                temp = html + "点击查看";
            }
            return temp;
        }

        /**
         * Returns the last run of digits that contains a non-zero digit, or null when there is
         * none; runs made only of zeros are skipped. For "id 0 then 120 and 7", the matches are
         * "120" and "7", so "7" is returned.
         */
        public final String extractNumber(String html) {
            String temptext = null;
            Pattern p = Pattern.compile("[0-9]*[1-9][0-9]*");
            Matcher m = p.matcher(html);
            while (m.find()) {
                temptext = m.group();
                Log.i("temptext11111111111", temptext);

                // Logs the length of each run.
                Log.i("length", temptext.length() + "");

            }
            return temptext;
        }


        /**
         * Caches a row's child views so a recycled row needs no findViewById calls.
         */
        private class ViewHolder {
            public TextView contentText;
            public TextView timeText;
            public TextView typeText;
            public TextView statusText;
            public RelativeLayout layout;
            public ImageView avatarImage;
        }
    }

    /**
     * One message row; as an inner class, each instance needs an enclosing NewsActivity. readFlag
     * 1 shows the item as read, with grey text and labels, and also picks its view type. category
     * selects the type label, and starred 1 selects the avatar image.
     */
    public class NewsItem {
        public String content;
        public String messageId;
        public String time;
        public int readFlag;
        public int category;
        public int starred;
    }

    /**
     * 标记已读
     */
    public final void postMarkRead(String messageId, final int index, boolean batch) {
        // index and batch are handed to NewsCallback. Marking read only updates the row from that
        // callback.
        RetrofitClient.getAPIService().postMarkMessageReaded(messageId).enqueue(new NewsCallback(this, batch, index));
    }
}
