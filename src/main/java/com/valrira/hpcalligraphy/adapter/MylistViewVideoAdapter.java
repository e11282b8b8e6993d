/*
 * Builds list rows for BitrateItem entries, choosing one of two row layouts from each item's type
 * field. Type 0 items get a card with title, credits, exercise count, description and cover image.
 * Type 1 items get accuracy, score, a done/total progress bar and three tappable areas. Each click
 * is handled by a listener object built with this adapter and the row's item. The constructor must
 * run first: it sets up the Volley image loader, the icon font, the download directory string and
 * the download DAO that rows and listeners rely on. showIntentWindow opens a custom-layout dialog
 * whose two buttons are wired to listeners that receive the dialog.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.DownloadProgressHandler;
import app.ui.VideoDetailClickListener;
import app.ui.ToggleExpandClickListener;
import app.ui.VideoListExerciseClickListener;
import app.ui.DownloadClick;
import app.ui.VideoDetailClick;
import app.ui.ReExerciseClick;
import app.ui.DismissDialogListener;

import model.BitrateItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import video.db.VideoDownloadDao;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.easefun.polyvsdk.PolyvSDKClient;

import app.util.VolleyImageCache;

import java.util.List;

public class MylistViewVideoAdapter extends ArrayAdapter<BitrateItem> {

    /**
     * Built in the constructor from the same context the adapter was given.
     */
    public VideoDownloadDao dbManager;// 数据库管理对象
    public static final int NOTIFICATION_ID = 291;// 通知的ID号，自己设定
    public static final int REFRESH_PROGRESS = 1, SUCCESS = 2, FAILURE = 3;
    public PendingIntent pi;
    public NotificationManager nm;
    public Notification notify;
    public RemoteViews contentView;
    public String token;
    public String csrf_code_value;
    public String csrf_code_key;
    public String rawCookies;
    /**
     * String form of the Polyv SDK client's download directory, read once in the constructor, so
     * later changes to that directory are not seen here.
     */
    public String Downloadpath;
    /**
     * Taken from APP.getRequestQueue() in the constructor; mImageLoader is built on top of this
     * queue.
     */
    public RequestQueue mQueue = null;
    /**
     * Loaded once from assets in the constructor and applied to every icon TextView in both row
     * layouts when a new holder is made.
     */
    public Typeface iconfont;
    /**
     * Kept for showIntentWindow, which builds its dialog from it.
     */
    public Context context;
    /**
     * Shared by every NetworkImageView cover in both layouts, each bind passing it with the item's
     * imageUrl.
     */
    public ImageLoader mImageLoader;
    /**
     * Created during field initialisation, which runs before the constructor body, and given a
     * reference to this adapter.
     */
    public Handler handler = new DownloadProgressHandler(this);


    /**
     * Passes 0 as the layout resource to ArrayAdapter because getView inflates its own layouts and
     * never calls the superclass version.
     */
    public MylistViewVideoAdapter(Context context, List<BitrateItem> bitrateItemList) {
        super(context, 0, bitrateItemList);

        mQueue = APP.getRequestQueue();
        mImageLoader = new ImageLoader(mQueue, new VolleyImageCache());
        iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        this.context = context;

        Downloadpath = PolyvSDKClient.getInstance().getDownloadDir().toString();
        //数据库管理类
        dbManager = new VideoDownloadDao(context);
    }


    /**
     * Reuse is decided by a field that only one layout fills: pointsText is set only in type 0
     * holders and accuracyText only in type 1 holders. A recycled view of the other type therefore
     * fails the check and a fresh layout is inflated. For example, a type 1 item landing on a view
     * that showed a type 0 item finds accuracyText null and inflates item_video_download. Types
     * other than 0 and 1 match no case, and convertView is returned as passed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final BitrateItem bitrateItem = getItem(position);
        VideoViewHolder holder = null;
        switch (bitrateItem.type) {
            case 0:
                if (convertView == null || ((VideoViewHolder) convertView.getTag()).pointsText == null) {
                    holder = new VideoViewHolder();
                    // Inflating with a null parent means the root's layout_ attributes from the
                    // XML are not applied against the list.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.expired_layout, null);
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    holder.pointsText = (TextView) convertView.findViewById(R.id.tv_coins);
                    holder.rankIcon = (TextView) convertView.findViewById(R.id.tv_rank_icon);
                    holder.rankIcon.setTypeface(iconfont);
                    holder.exerciseIcon = (TextView) convertView.findViewById(R.id.tv_exercise_icon);
                    holder.exerciseIcon.setTypeface(iconfont);
                    holder.exerciseCountText = (TextView) convertView.findViewById(R.id.tv_exercises);
                    holder.descriptionText = (TextView) convertView.findViewById(R.id.description);
                    holder.coverImage = (NetworkImageView) convertView.findViewById(R.id.course_img);
                    holder.expiredLayout = (RelativeLayout) convertView.findViewById(R.id.expired_layout);
                    holder.actionIcon = (TextView) convertView.findViewById(R.id.tv_action_icon);
                    holder.actionIcon.setTypeface(iconfont);
                    convertView.setTag(holder);
                } else {
                    holder = (VideoViewHolder) convertView.getTag();
                }
                // These setters run for fresh and reused holders alike, so every shown value is
                // replaced with the current item's.
                holder.title.setText(bitrateItem.title);
                holder.pointsText.setText("积分：" + bitrateItem.credits);
                holder.exerciseCountText.setText("习题：" + bitrateItem.exerciseCount + "题");
                holder.descriptionText.setText(bitrateItem.description);
                holder.coverImage.setImageUrl(bitrateItem.imageUrl, mImageLoader);
                // New listeners are made on every bind so a reused row acts on the item it now
                // shows, not the one it was first built for.
                holder.expiredLayout.setOnClickListener(new VideoDetailClickListener(this, bitrateItem));
                // This listener is the only one here that also receives the holder, not just the
                // adapter and the item.
                holder.actionIcon.setOnClickListener(new ToggleExpandClickListener(this, bitrateItem, holder));
                break;
            case 1:
                if (convertView == null || ((VideoViewHolder) convertView.getTag()).accuracyText == null) {
                    holder = new VideoViewHolder();
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_video_download, null);
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    holder.accuracyText = (TextView) convertView.findViewById(R.id.tv_accuracy);
                    holder.scoreText = (TextView) convertView.findViewById(R.id.rank);
                    holder.doQuestionText = (TextView) convertView.findViewById(R.id.tv_do_question);
                    holder.progressText = (TextView) convertView.findViewById(R.id.progress);
                    holder.infoIcon = (TextView) convertView.findViewById(R.id.info_icon);
                    holder.infoIcon.setTypeface(iconfont);
                    holder.exerciseIcon = (TextView) convertView.findViewById(R.id.tv_exercise_icon);
                    holder.exerciseIcon.setTypeface(iconfont);
                    holder.playIcon = (TextView) convertView.findViewById(R.id.tv_play_icon);
                    holder.playIcon.setTypeface(iconfont);
                    holder.recordIcon = (TextView) convertView.findViewById(R.id.tv_record_icon);
                    holder.recordIcon.setTypeface(iconfont);
                    holder.playLayout = (RelativeLayout) convertView.findViewById(R.id.play_layout);
                    holder.recordLayout = (RelativeLayout) convertView.findViewById(R.id.record_layout);
                    holder.coverImage = (NetworkImageView) convertView.findViewById(R.id.course_img);
                    holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_progress);
                    holder.doExerciseLayout = (RelativeLayout) convertView.findViewById(R.id.do_exercise_layout);
                    convertView.setTag(holder);
                } else {
                    holder = (VideoViewHolder) convertView.getTag();
                }
                holder.title.setText(bitrateItem.title);
                holder.accuracyText.setText("准确率：" + bitrateItem.accuracy + "%");
                holder.scoreText.setText("积分：" + bitrateItem.score + "，击败了全国" + bitrateItem.beatPercent + "%的用户");
                holder.coverImage.setImageUrl(bitrateItem.imageUrl, mImageLoader);
                // Max is set before progress because ProgressBar clamps progress to the current
                // max. Otherwise a reused row could clamp to the previous item's total. Example: 3
                // done of 10 gives a bar at 3 of 10 and the texts "3/10" and "做题（3/10)".
                holder.progressBar.setMax(bitrateItem.exerciseCount);
                holder.progressBar.setProgress(bitrateItem.doneCount);
                holder.progressText.setText("" + bitrateItem.doneCount + "/" + bitrateItem.exerciseCount);
                holder.doQuestionText.setText("做题（" + bitrateItem.doneCount + "/" + bitrateItem.exerciseCount + ")");
                // Play, record and do-exercise areas each get their own listener, all tied to this
                // item.
                holder.playLayout.setOnClickListener(new VideoListExerciseClickListener(this, bitrateItem));
                holder.recordLayout.setOnClickListener(new DownloadClick(this, bitrateItem));
                holder.doExerciseLayout.setOnClickListener(new VideoDetailClick(this, bitrateItem));
                break;
        }
        view = convertView;
        return view;
    }


    /**
     * 重做题目弹窗
     */
    public final void showIntentWindow(String cid) {
        // 创建一个构造器对象
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog is created here and kept only in a local variable; both button listeners
        // receive it as their handle to it.
        AlertDialog alertDialog = builder.create();                         // 创建实例对话框
        Window window = alertDialog.getWindow();
        alertDialog.show();                                                 // 显示对话框
        // The content view is set only after show(), because showing the dialog installs its
        // default content, which would otherwise replace this layout.
        window.setContentView(R.layout.select_videotype);
        // 获取手机的分辨率
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Example: on a 1080-pixel-wide display the dialog becomes (int)(1080 × 0.84) = 907 pixels
        // wide, the cast dropping the fraction.
        p.width = (int) (d.getWidth() * 0.84);  // 宽度设置为屏幕的0.84
        window.setAttributes(p);                // 设置生效

        TextView tv_mm = (TextView) window.findViewById(R.id.busProvince_qr);
        tv_mm.setText("本节题目已全部做完，复习题目将不会获得积分");
        Button bt_ql = (Button) window.findViewById(R.id.bt_ql);
        bt_ql.setText("去做题");
        bt_ql.setTextColor(Color.rgb(0, 183, 238));
        Button bt_qx = (Button) window.findViewById(R.id.bt_qx);//取消

        // The confirm listener receives the cid passed to this method along with the dialog.
        bt_ql.setOnClickListener(new ReExerciseClick(this, cid, alertDialog));

        bt_qx.setOnClickListener(new DismissDialogListener(this, alertDialog));
    }

    /**
     * One holder type serves both layouts. Fields that the current layout does not have stay null,
     * which is what getView tests to tell a recycled view's layout.
     */
    public class VideoViewHolder {
        public TextView title;
        public TextView accuracyText;//准确率
        public TextView scoreText;//分数
        public TextView progressText;//进度

        public TextView doQuestionText, actionIcon;
        public TextView infoIcon;
        public TextView recordIcon;
        public TextView playIcon;
        public TextView exerciseIcon;
        public RelativeLayout playLayout, doExerciseLayout;
        public RelativeLayout recordLayout;
        public NetworkImageView coverImage;
        public ProgressBar progressBar;
        public TextView pointsText;

        public TextView rankIcon;
        public TextView exerciseCountText;
        public TextView descriptionText;

        public RelativeLayout expiredLayout;
    }

}
