/*
 * Shows one course's detail page as a ListView: a header holds the price, teacher, duration,
 * level, date and intro views, the rows are the chapter list, and the footer is a fixed inflated
 * view. onCreate reads login values and the course id from SharedPreferences and the Intent,
 * builds the views, then queues a Volley GET for chapter detail. onRestart rereads the login
 * values and queues that GET again. The listener and callback classes are separate, and they reach
 * this activity's fields and actions through the public static getters, setters and *For methods.
 * The Volley queue is owned here and is cancelled and stopped in onDestroy.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CourseDetailBackListener;
import app.listeners.CourseDetailCallback;
import app.listeners.CourseDetailErrorListener;
import listeners.CourseDetailRequest;
import app.listeners.CourseOrderCallback;
import app.listeners.AddToCartCallback;
import app.listeners.ExerciseLaunchClickListener;
import app.listeners.CourseDetailDismissClickListener;

import model.BitrateItem;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends OldBaseActivity {

    public TextView tv_back;
    public TextView tv_price;//价格
    public TextView tv_oprice;//原价
    public TextView tv_info_title;//课程title
    public TextView tv_teacher;//老师
    public TextView tv_duration;//时长
    public TextView tv_student_num;//学生数量
    public TextView tv_level;//等级
    public TextView tv_date;//开课时间
    public TextView tv_intro;//开课简介
    public LinearLayout ll_buy;//底部按钮栏
    public Button btn_cart_join;//加入购物车
    public ListView lv_chapter;//章节列表
    public Button btn_now_buy;//立即购买

    public View mFooterview;
    public Button btn_now_buy1;//立即购买按钮

    /**
     * Created in initData and shared by every chapter-detail request; it is null until then, which
     * is why onDestroy checks it before cancelling.
     */
    public RequestQueue mRequestQueue = null;
    /**
     * mCookies, token and the csrf pair are copied from the "Login" SharedPreferences in initData
     * and refreshed in onRestart; each is null when its key is absent.
     */
    public String mCookies;
    /**
     * Appended to the chapter-detail URL; a null token is concatenated as the text "null".
     */
    public String token;
    /**
     * Created empty in initView and passed to mAdapter; exposed as a raw List through
     * getChapterList.
     */
    public List<BitrateItem> chapterList;
    public MylistViewVideoAdapter mAdapter;
    public Typeface mTypeface;

    public String courseid;
    public boolean isLock= false;//默认为非付费
    /**
     * Written from outside through setIsFinished or setFinished.
     */
    public boolean isFinished = false;
    public String csrf_code_key,csrf_code_value;

    /**
     * The static getters from here to getNowBuyButton each return one field of the given activity
     * unchanged, so the separate listener and callback classes can read its state and views. View
     * getters return null if called before initView has run.
     */
    public static boolean getIsFinished(CourseDetailActivity activity) {
        return activity.isFinished;
    }

    public static List getChapterList(CourseDetailActivity activity) {
        return activity.chapterList;
    }

    public static boolean getIsLock(CourseDetailActivity activity) {
        return activity.isLock;
    }

    public static Button getCartJoinButton(CourseDetailActivity activity) {
        return activity.btn_cart_join;
    }

    public static MylistViewVideoAdapter getAdapter(CourseDetailActivity activity) {
        return activity.mAdapter;
    }

    public static TextView getInfoTitleView(CourseDetailActivity activity) {
        return activity.tv_info_title;
    }

    public static TextView getTeacherView(CourseDetailActivity activity) {
        return activity.tv_teacher;
    }

    public static TextView getDurationView(CourseDetailActivity activity) {
        return activity.tv_duration;
    }

    public static TextView getStudentNumView(CourseDetailActivity activity) {
        return activity.tv_student_num;
    }

    public static TextView getLevelView(CourseDetailActivity activity) {
        return activity.tv_level;
    }

    public static TextView getDateView(CourseDetailActivity activity) {
        return activity.tv_date;
    }

    public static TextView getIntroView(CourseDetailActivity activity) {
        return activity.tv_intro;
    }

    public static String getCookies(CourseDetailActivity activity) {
        return activity.mCookies;
    }

    public static View getFooterView(CourseDetailActivity activity) {
        return activity.mFooterview;
    }

    public static ListView getChapterListView(CourseDetailActivity activity) {
        return activity.lv_chapter;
    }

    public static Button getHeaderBuyButton(CourseDetailActivity activity) {
        return activity.btn_now_buy1;
    }

    public static LinearLayout getBuyLayout(CourseDetailActivity activity) {
        return activity.ll_buy;
    }

    public static String getToken(CourseDetailActivity activity) {
        return activity.token;
    }

    public static Button getNowBuyButton(CourseDetailActivity activity) {
        return activity.btn_now_buy;
    }

    /**
     * setIsFinished, setIsLock and setFinished store the flag and return that same value, so a
     * call can sit inside an expression.
     */
    public static boolean setIsFinished(CourseDetailActivity activity, boolean isFinished) {
        activity.isFinished = isFinished;
        return isFinished;
    }

    public static boolean setIsLock(CourseDetailActivity activity, boolean isLock) {
        activity.isLock = isLock;
        return isLock;
    }

    /**
     * The *For methods forward to the matching instance action, so outside classes can place an
     * order, add to the cart or open the finished dialog.
     */
    public static void submitOrderFor(CourseDetailActivity activity, String id) {
        activity.submitOrder(id);
    }

    public static void addToShopCartFor(CourseDetailActivity activity, String courseid) {
        activity.addToShopCart(courseid);
    }

    public static void showFinishedDialogFor(CourseDetailActivity activity, String id) {
        activity.showFinishedDialog(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        // Order matters: initData sets courseid, token and the request queue, and initView creates
        // the list, adapter and header views. Only then does loadChapterDetail queue the request,
        // which uses the id, token and queue and whose response finds the views already in place.
        initData();
        initView();
        loadChapterDetail(courseid);

    }

    public final void initData() {
        mRequestQueue = Volley.newRequestQueue(this);
        SharedPreferences info  = getSharedPreferences("Login",MODE_PRIVATE);
        mCookies = info.getString("Cookies", null);
        csrf_code_key = info.getString("csrf_code_key", null);
        csrf_code_value = info.getString("csrf_code_value", null);
        token = info.getString("token",null);

        // Requires the launching Intent to carry extras; courseid is the "cid" string extra, or
        // null if that key is missing.
        courseid = getIntent().getExtras().getString("cid");

    }

    public final void initView() {
        // The icon typeface is applied to the back arrow, both price views and the footer's text
        // view so that they draw with it.
        mTypeface = IconFontProvider.getIconTypeface();
        tv_back = (TextView) findViewById(R.id.icon_back);
        tv_back.setTypeface(mTypeface);
        tv_info_title = (TextView) findViewById(R.id.tv_title);
        ll_buy = (LinearLayout) findViewById(R.id.activity_course_detail_order_bottom_ll);
        btn_cart_join = (Button) findViewById(R.id.activity_course_detail_cart_buy_btn );
        btn_now_buy = (Button) findViewById(R.id.activity_course_detail_now_buy_btn);

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated with a null parent because the ListView attaches it in
        // addHeaderView. Its child views are looked up on the header itself, since they are not
        // yet in the activity's view hierarchy.
        View mHeaderView = mInflater.inflate(R.layout.activity_course_detail_headinfo, null);
        tv_price = (TextView)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_price_tv);
        tv_price.setTypeface(mTypeface);
        tv_oprice = (TextView)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_price_line_tv);
        tv_oprice.setTypeface(mTypeface);
        tv_teacher = (TextView)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_teacher_tv);
        tv_duration = (TextView)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_duration_tv);
        tv_student_num = (TextView)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_student_tv);
        tv_level = (TextView)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_level_tv);
        tv_date = (TextView)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_date_tv);
        tv_intro = (TextView)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_intro_tv);
        btn_now_buy1 = (Button)mHeaderView.findViewById(R.id.activity_course_detail_headinfo_buy_btn);

        mFooterview = mInflater.inflate(R.layout.activity_course_detail_footer, null);
        TextView tv_trough= (TextView)mFooterview.findViewById(R.id.activity_course_detail_trough_tv);
        tv_trough.setTypeface(mTypeface);

        lv_chapter = (ListView) findViewById(R.id.activity_course_detail_chapter_lv);
        tv_back.setOnClickListener(new CourseDetailBackListener(this));
        //listview
        chapterList = new ArrayList<>();
        mAdapter = new MylistViewVideoAdapter(this, chapterList);


        //解决scrollview嵌套
        lv_chapter.addHeaderView(mHeaderView);
        lv_chapter.addFooterView(mFooterview);
        lv_chapter.setAdapter(mAdapter);

    }

    //加入购物车
    public final void addToShopCart(String courseid){
        // Posts the course id with a fixed 0 argument; AddToCartCallback receives the activity and
        // handles the reply asynchronously.
        RetrofitClient.getAPIService().postAddShopCar(courseid,0).enqueue(new AddToCartCallback(this));
    }

    //提交订单
    public final void submitOrder(String id){
        // Queues an order submission for the given id; CourseOrderCallback receives the activity
        // and handles the result.
        RetrofitClient.getAPIService().postSubmitOrder(id,null, "").enqueue(new CourseOrderCallback(this));
    }

    public final void showFinishedDialog(final String id){
        final AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();   //创建AlertDialog对象
        Window mWindow = mAlertDialog.getWindow();
        // show() comes before setContentView on the window, so the custom layout replaces the
        // content the dialog installs while showing; if set earlier, it would be overwritten.
        mAlertDialog.show();
        mWindow.setContentView(R.layout.delete_alertdialog);//设置弹出框加载的布局
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The dialog is 84% of the display width, truncated: on a 1080-pixel-wide screen that is
        // (int) 907.2 = 907 pixels.
        lp.width = (int) (display.getWidth()*0.84);
        mWindow.setAttributes(lp);
        TextView tv_message = (TextView) mWindow.findViewById(R.id.delete_alertdialog_msg_tv);
        tv_message.setText("本节题目已全部做完，复习题目将不会获得积分");
        // The cancel-id button is relabelled, recoloured and given ExerciseLaunchClickListener
        // with the section id and the dialog. The confirm-id button's listener gets only the
        // activity and the dialog.
        Button btn_cancel = (Button) mWindow.findViewById(R.id.delete_alertdialog_cancel_btn);
        btn_cancel.setText("去做题");
        btn_cancel.setTextColor(Color.rgb(0,183,238));
        Button btn_confirm = (Button) mWindow.findViewById(R.id.delete_alertdialog_delete_btn);
        btn_cancel.setOnClickListener(new ExerciseLaunchClickListener(this,id,mAlertDialog));
        btn_confirm.setOnClickListener(new CourseDetailDismissClickListener(this, mAlertDialog));

    }

    public final void loadChapterDetail(String cid) {
        // The token travels as a query parameter. The path is appended directly to AppInfo.appDir,
        // so appDir must end with a path separator for the URL to be well formed.
        String url = AppInfo.appDir + "chapter/detail?cid=" + cid+"&token="+token;
        // the token is kept out of the log
        Log.i("URL",AppInfo.appDir + "chapter/detail?cid=" + cid);
        // No body is sent for this GET; the response goes to CourseDetailCallback with the course
        // id, and failures go to CourseDetailErrorListener.
        CourseDetailRequest request = new CourseDetailRequest(this, Request.Method.GET, url,
                null,
                new CourseDetailCallback(this,cid),
                new CourseDetailErrorListener(this));
        mRequestQueue.add(request);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Rereads the login values, which can change while the activity is stopped, so the reload
        // below carries the current token.
        SharedPreferences info  = getSharedPreferences("Login",MODE_PRIVATE);
        mCookies = info.getString("Cookies", null);
        csrf_code_key = info.getString("csrf_code_key", null);
        csrf_code_value = info.getString("csrf_code_value", null);
        token = info.getString("token",null);

        loadChapterDetail(courseid);

    }

    @Override
    public void onResume() {
        // Umeng page tracking: onPageStart here pairs with onPageEnd under the same page name in
        // onPause.
        MobclickAgent.onPageStart("CourseDetailScreen");
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("CourseDetailScreen");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mRequestQueue != null) {
            // The filter accepts every request, so all pending requests are cancelled and their
            // responses are not delivered to the destroyed activity; stop() then halts the queue's
            // dispatch threads.
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            mRequestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Same effect as setIsFinished: stores the flag and returns it.
     */
    public static boolean setFinished(CourseDetailActivity a, boolean value) {
        a.isFinished = value;
        return value;
    }
}
