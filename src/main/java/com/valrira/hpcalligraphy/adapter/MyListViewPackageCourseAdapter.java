/*
 * Lists package courses in two row layouts chosen by each PackageCourseItem's status. Status 0
 * gives a not-yet-started layout with likes, info and detail/buy actions. Any other status gives a
 * purchased layout with accuracy, points, price and video/question progress bars. The constructor
 * sets up a Volley ImageLoader for covers, loads the icon font once, and reads login cookies, the
 * CSRF key and value and the token from the Login preferences. getView relies on getViewTypeCount
 * and getItemViewType agreeing, and buyCourse posts an order asynchronously to
 * SubmitOrderCallback.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.PackageCourseClickListener;
import app.ui.SubmitOrderCallback;
import app.ui.PackageCourseDetailListener;
import app.ui.PackageVideoClickListener;
import app.ui.BuyCourseClickListener;
import app.ui.PackageCourseOpenListener;
import app.ui.PackageProgressQuestionClickListener;

import app.model.PackageCourseItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.obvimex.libhttp.RetrofitClient;

import app.util.VolleyImageCache;

import java.util.List;

/**
 * 套餐课程列表适配器
 */

public class MyListViewPackageCourseAdapter extends ArrayAdapter<PackageCourseItem> {

    /**
     * The queue comes from APP; the ImageLoader pairs it with a VolleyImageCache and serves every
     * NetworkImageView cover.
     */
    public RequestQueue mQueue=null;
    public ImageLoader mImageLoader;

    public Context context;
    public Typeface iconfont;

    /**
     * These four values are read once in the constructor, each null when the Login preferences
     * lack its key; later changes to the preferences are not seen here.
     */
    public String rawCookies;//cookie缓存
    public String csrf_code_key;//cookie缓存
    public String csrf_code_value;//cookie缓存
    public String token;//access_token;

    public MyListViewPackageCourseAdapter(Context context, List<PackageCourseItem> data) {
        super(context,0,data);
        mQueue= APP.getRequestQueue();//若使用Volley框架加载网络图片,则需要初始化Queue和ImageLoder
        mImageLoader=new ImageLoader(mQueue,new VolleyImageCache());//若使用Volley框架加载网络图片,则需要初始化Queue和ImageLoder
        // Loaded from assets once per adapter and shared by every row's icon TextViews, instead of
        // once per inflated row.
        iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");

        this.context = context;

        SharedPreferences preferences = context.getSharedPreferences("Login", Context.MODE_PRIVATE);
        rawCookies = preferences.getString("Cookies",null);
        csrf_code_key = preferences.getString("csrf_code_key",null);
        csrf_code_value = preferences.getString("csrf_code_value",null);
        token = preferences.getString("token",null);
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (0 and 1), so that the
        // ListView keeps a separate recycle pool for each layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        PackageCourseItem item = getItem(position);
        // Status 0 maps to type 0; every other status, negative ones included, maps to type 1.
        return item.status==0?0:1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);
        PackageCourseItem item = getItem(position);

        // Only the holder for this row's type gets set; the other stays null and is never read,
        // since the switch below picks by the same viewType.
        PackageCourseViewHolder mCourseView=null;//未开课程item view的holder
        PackageCourseViewHolder mProgressView=null;//已购买课程item view 的holder


        if (convertView == null) {
            if(viewType==0){//未开课程
                mCourseView=new PackageCourseViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_package_course_layout, null);//未开课程的item
                mCourseView.titleText = (TextView) convertView.findViewById(R.id.title_package_course_text);
                mCourseView.coverImage = (NetworkImageView) convertView.findViewById(R.id.cover_package_course_image);
                mCourseView.iconF = (TextView) convertView.findViewById(R.id.icon_f_text);
                mCourseView.iconF.setTypeface(iconfont);
                mCourseView.iconE = (TextView) convertView.findViewById(R.id.icon_e_text);
                mCourseView.iconC = (TextView) convertView.findViewById(R.id.icon_c_text);
                mCourseView.iconC.setTypeface(iconfont);
                mCourseView.iconE.setTypeface(iconfont);
                mCourseView.videoCountText = (TextView) convertView.findViewById(R.id.video_count_package_course_text);
                mCourseView.likeText = (TextView) convertView.findViewById(R.id.like_package_course_text);
                mCourseView.infoText = (TextView) convertView.findViewById(R.id.info_package_course_text);
                mCourseView.episodesText = (TextView) convertView.findViewById(R.id.episodes_package_course_text);
                mCourseView.questionCountText = (TextView) convertView.findViewById(R.id.question_count_package_course_text);
                mCourseView.subtitleText = (TextView) convertView.findViewById(R.id.subtitle_package_course_text);
                mCourseView.videoLayout = (RelativeLayout) convertView.findViewById(R.id.layout_video_preview_package_course);
                mCourseView.questionLayout = (RelativeLayout) convertView.findViewById(R.id.layout_question_preview_package_course);
                mCourseView.actionText = (TextView) convertView.findViewById(R.id.action_package_course_text);
                convertView.setTag(mCourseView);
            }else if(viewType==1){//已购课程View
                mProgressView=new PackageCourseViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_package_course_progress_layout, null);//已购课程的item
                mProgressView.titleText = (TextView) convertView.findViewById(R.id.title_package_course_text);
                mProgressView.coverImage = (NetworkImageView) convertView.findViewById(R.id.cover_today_course_image);
                mProgressView.iconF = (TextView) convertView.findViewById(R.id.icon_f_text);
                mProgressView.iconF.setTypeface(iconfont);
                mProgressView.iconD = (TextView) convertView.findViewById(R.id.icon_d_text);
                mProgressView.iconD.setTypeface(iconfont);
                mProgressView.iconB = (TextView) convertView.findViewById(R.id.icon_b_text);
                mProgressView.iconB.setTypeface(iconfont);
                mProgressView.iconC = (TextView) convertView.findViewById(R.id.icon_c_progress_text);
                mProgressView.iconC.setTypeface(iconfont);
                mProgressView.videoCountText = (TextView) convertView.findViewById(R.id.video_count_package_course_text);
                mProgressView.accuracyText = (TextView) convertView.findViewById(R.id.accuracy_package_course_text);
                mProgressView.pointsText = (TextView) convertView.findViewById(R.id.points_package_course_text);
                mProgressView.episodesText = (TextView) convertView.findViewById(R.id.episodes_progress_text);
                mProgressView.questionCountText = (TextView) convertView.findViewById(R.id.question_count_progress_text);
                mProgressView.subtitleText = (TextView) convertView.findViewById(R.id.subtitle_package_course_text);
                mProgressView.priceText = (TextView) convertView.findViewById(R.id.price_package_course_text);
                mProgressView.videoProgressText = (TextView) convertView.findViewById(R.id.video_progress_text);
                mProgressView.questionProgressText = (TextView) convertView.findViewById(R.id.question_progress_text);
                mProgressView.videoProgressBar = (ProgressBar) convertView.findViewById(R.id.progress_video_preview_package_course);
                mProgressView.questionProgressBar = (ProgressBar) convertView.findViewById(R.id.progress_question_preview_package_course);
                mProgressView.videoLayout = (RelativeLayout) convertView.findViewById(R.id.layout_video_preview_package_course);
                mProgressView.questionLayout = (RelativeLayout) convertView.findViewById(R.id.layout_question_preview_package_course);
                mProgressView.actionText = (TextView) convertView.findViewById(R.id.action_package_course_text);

                convertView.setTag(mProgressView);
            }

        } else{
            // The cast to this layout's holder holds because the ListView only hands back a
            // convertView built for the same view type.
            if(viewType==0){//未开课程
                mCourseView=(PackageCourseViewHolder)convertView.getTag();
            }else if(viewType==1){
                mProgressView=(PackageCourseViewHolder)convertView.getTag();

            }
        }

        switch(viewType){
            case 0://未开课程
                mCourseView.coverImage.setImageUrl(item.imageUrl, mImageLoader);
                mCourseView.titleText.setText(item.title);
                mCourseView.videoCountText.setText("查看"+item.videoCount+"集视频");
                mCourseView.likeText.setText("喜欢（"+item.likeCount+"）");
                mCourseView.infoText.setText(item.info);
                // totalEpisodes is a String parsed on each bind, and a non-numeric value throws
                // NumberFormatException. With totalEpisodes "20" and videoCount 12 the text is
                // "视频12集（20集连载，更新至第12集）"; with 12 or fewer total episodes it is just "视频12集".
                if(Integer.parseInt(item.totalEpisodes)>item.videoCount){
                    mCourseView.episodesText.setText("视频"+item.videoCount+"集（"+item.totalEpisodes+"集连载，更新至第"+item.videoCount+"集）");
                }else {
                    mCourseView.episodesText.setText("视频"+item.videoCount+"集");
                }
                mCourseView.questionCountText.setText("习题："+item.questionCount+"题");
                mCourseView.subtitleText.setText(item.summary);
                // The video area, question area and action text each get a new listener built from
                // this adapter and the current item, so a recycled row acts on the item it now
                // shows.
                mCourseView.videoLayout.setOnClickListener(new PackageCourseDetailListener(this,item));
                mCourseView.questionLayout.setOnClickListener(new PackageVideoClickListener(this,item));
                mCourseView.actionText.setOnClickListener(new BuyCourseClickListener(this,item));
                break;
            case 1://已购课程
                mProgressView.coverImage.setImageUrl(item.imageUrl, mImageLoader);
                mProgressView.titleText.setText(item.title);
                mProgressView.videoCountText.setText("查看"+item.videoCount+"集视频");
                mProgressView.accuracyText.setText("准确率："+item.accuracy);
                mProgressView.pointsText.setText("积分："+item.credits+"分");
                mProgressView.episodesText.setText("视频"+item.videoCount+"集");
                mProgressView.questionCountText.setText("习题："+item.questionCount+"题");
                mProgressView.subtitleText.setText(item.summary);
                mProgressView.priceText.setText("呐样币"+item.price);
                // Each bar's maximum is the total count and its progress the finished count; with
                // videoCount 12 and videoProgress 3 the bar is a quarter full and the text reads
                // "3/12".
                mProgressView.videoProgressBar.setMax(item.videoCount);
                mProgressView.videoProgressBar.setProgress(item.videoProgress);
                mProgressView.questionProgressBar.setMax(item.questionCount);
                mProgressView.questionProgressBar.setProgress(item.questionProgress);
                mProgressView.videoProgressText.setText(item.videoProgress+"/"+item.videoCount);
                mProgressView.questionProgressText.setText(item.questionProgress+"/"+item.questionCount);
                mProgressView.videoLayout.setOnClickListener(new PackageCourseOpenListener(this,item));
                mProgressView.questionLayout.setOnClickListener(new PackageProgressQuestionClickListener(this,item));
                mProgressView.actionText.setOnClickListener(new PackageCourseClickListener(this,item));
                break;
        }
        return convertView;
    }

    /**
     * Posts an order for productId with the two other arguments empty. enqueue returns at once,
     * and SubmitOrderCallback, given this adapter, receives the result when the call completes.
     */
    public final void buyCourse(String productId){
        // 购买
        RetrofitClient.getAPIService().postSubmitOrder(productId,"","").enqueue(new SubmitOrderCallback(this));
    }

    /**
     * One holder class serves both layouts. likeText, infoText and iconE are filled only for type
     * 0; the progress, accuracy, points, price, iconB and iconD fields are filled only for type 1.
     * Fields absent from a row's layout stay null.
     */
    class PackageCourseViewHolder{
        public TextView titleText;
        public TextView infoText;
        public NetworkImageView coverImage;
        public TextView videoCountText;//视频数
        public TextView likeText;
        public TextView questionCountText;//题目数
        public TextView videoProgressText;//显示进度
        public TextView questionProgressText;//显示进度
        public TextView iconB;
        public TextView iconC;
        public TextView iconD;
        public TextView iconE;
        public TextView iconF;
        public TextView episodesText;
        public TextView accuracyText;
        public TextView subtitleText;
        public TextView pointsText;
        public TextView priceText;
        public RelativeLayout videoLayout;//视频预览区
        public RelativeLayout questionLayout;//习题预览区
        public ProgressBar videoProgressBar;
        public ProgressBar questionProgressBar;
        public TextView actionText;
    }


}
