/*
 * Lists the user's video downloads in two sections, running and finished, and lets the user start,
 * stop and delete running ones, while finished rows pass their item to separate click listeners.
 * onCreate binds the views, then refreshData loads both lists from VideoDownloadDao, gives each to
 * an inner adapter and calls updateEmptyView to show or hide the sections and the empty
 * placeholder. Both adapters read the activity's downloadingItems and completedItems fields on
 * every call, so listeners that reassign those fields through the static accessors change what is
 * drawn. The running-downloads adapter also keeps per-row widget and flag lists that its click
 * listeners index by row position.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.DeleteDownloadClickListener;
import app.listeners.DownloadDeadlineListener;
import app.listeners.DownloadHandler;
import app.listeners.DownloadListBackListener;
import app.listeners.DownloadPlayClickListener;
import app.listeners.DownloadProgressListener;

import model.DownloadTask;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.MyListView;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.umeng.analytics.MobclickAgent;

import app.util.IconFontProvider;
import app.util.NetworkUtil;
import app.util.StorageUtils;

import video.db.VideoDownloadDao;

import java.math.BigDecimal;
import java.util.LinkedList;

import app.util.StatusBarUtils;

public class DownloadListActivity extends OldBaseActivity {

    public TextView backButton;

    public TextView titleText;

    public MyListView downloadingListView;

    public MyListView completedListView;

    public LinearLayout downloadingContainer;

    public LinearLayout completedContainer;

    public FrameLayout emptyView;

    /**
     * Recreated by every refreshData call; the delete listener and getDownloadManager use
     * whichever instance the last refresh created.
     */
    public VideoDownloadDao downloadManager;

    /**
     * May be null, which getCount and updateEmptyView treat like an empty list;
     * DeleteClickListener reassigns it after a delete and DownloadingListAdapter reads it live.
     */
    public LinkedList<DownloadTask> downloadingItems;

    /**
     * Same null handling as downloadingItems; it can be replaced from outside through
     * setCompletedItems.
     */
    public LinkedList<DownloadTask> completedItems;

    public DownloadingListAdapter downloadingAdapter;

    public CompletedListAdapter completedAdapter;

    /**
     * Icon font used by the back button and by each row's badge, so initViews must have run before
     * any adapter builds a row.
     */
    public Typeface fontTypeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must come before refreshData, because refreshData sets adapters on the list
        // views and updateEmptyView toggles containers that initViews looks up.
        setContentView(R.layout.downloadlist);
        initViews();
        refreshData();
    }

    @Override
    public void onPause() {
        // Uses the same page name as onResume so the start and end calls refer to one page.
        MobclickAgent.onPageEnd("DownloadListScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("DownloadListScreen");
        super.onResume();
    }

    /**
     * Rebuilds the whole list state on each call: a new DAO, fresh list snapshots and new
     * adapters, so the running-downloads adapter's per-row lists start empty again.
     */
    public final void refreshData() {
        downloadManager = new VideoDownloadDao(this);
        downloadingItems = downloadManager.getDownloadingList();
        downloadingAdapter = new DownloadingListAdapter(this, downloadingItems);
        downloadingListView.setAdapter(downloadingAdapter);
        completedItems = downloadManager.getFinishedList();
        completedAdapter = new CompletedListAdapter(this, completedItems);
        completedListView.setAdapter(completedAdapter);
        // Visibility is decided only after both lists are loaded, since it depends on the two
        // together.
        updateEmptyView();
        // The offline notice appears only when no network type is detected; rows loaded above stay
        // listed either way.
        if(NetworkUtil.getNetworkType(this)==NetworkUtil.NETWORK_NONE){
            MyDailogBuilder builder = new MyDailogBuilder(this);
            builder.setMessage("当前未检测到网络，你可以观看已下载的视频");
            builder.setConfirmText("我知道了");
            builder.create();
            builder.show();
        }
    }

    public final void initViews() {
        //一般方式修改状态栏颜色
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.status_bar_color));
        fontTypeface = IconFontProvider.getIconTypeface();
        backButton = (TextView) findViewCast(R.id.back);
        backButton.setTypeface(fontTypeface);
        downloadingListView = (MyListView) findViewCast(R.id.download_outers_list);
        completedListView = (MyListView) findViewCast(R.id.downloaded_list);
        downloadingContainer=(LinearLayout)findViewCast(R.id.ll_downloading_container);
        completedContainer=(LinearLayout)findViewCast(R.id.ll_completed_container);
        emptyView = (FrameLayout) findViewCast(R.id.empty);
        titleText = (TextView) findViewCast(R.id.title);
        titleText.setText("下载列表");
        backButton.setOnClickListener(new DownloadListBackListener(this));
    }

    /**
     * Each section container is hidden when its list is null or empty. The placeholder is shown
     * exactly when neither list has an item: a null running list with three finished items hides
     * it, while two empty lists show it. The branch chain covers every null and non-null
     * combination, so the placeholder's visibility is set on every call.
     */
    public final void updateEmptyView() {
        if(downloadingItems==null||downloadingItems.size()==0)
            downloadingContainer.setVisibility(View.GONE);
        else downloadingContainer.setVisibility(View.VISIBLE);
        if(completedItems==null||completedItems.size()==0)
            completedContainer.setVisibility(View.GONE);
        else completedContainer.setVisibility(View.VISIBLE);
        if(downloadingItems==null&&completedItems==null){
            emptyView.setVisibility(View.VISIBLE);
        }else if(downloadingItems==null&&completedItems!=null&&completedItems.size()!=0){
            emptyView.setVisibility(View.GONE);
        }else if(downloadingItems==null&&completedItems!=null&&completedItems.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else if(downloadingItems!=null&&completedItems==null&&downloadingItems.size()!=0){
            emptyView.setVisibility(View.GONE);
        }else if(downloadingItems!=null&&completedItems==null&&downloadingItems.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else if(downloadingItems!=null&&completedItems!=null){
            if (downloadingItems.size() == 0 && completedItems.size() == 0)
                emptyView.setVisibility(View.VISIBLE);
            else emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the running downloads to rows, wiring each row's button to start or stop its
     * downloader and its badge to delete the download. Rows come from the activity's
     * downloadingItems on every call, not from the constructor argument.
     */
    public class DownloadingListAdapter extends BaseAdapter {
        public final DownloadListActivity activity = DownloadListActivity.this;

        public Context context = null;

        public LayoutInflater inflater = null;

        /**
         * Holder of the row most recently bound by getView; it only refers to the current row
         * during that call.
         */
        public DownloadingViewHolder currentHolder = null;

        /**
         * Progress bars in the order rows were first inflated, capped at the number of running
         * items; index i is the i-th inflated row, which matches position i only when rows are
         * inflated in position order.
         */
        public LinkedList<ProgressBar> progressBars = null;

        public LinkedList<TextView> statusViews = null;

        /**
         * PauseResumeClickListener updates this list by list position, and DeleteClickListener
         * removes from it by position.
         */
        public LinkedList<Boolean> pausedFlags = null;

        /**
         * Appended on every inflation with no cap, in inflate order; statusViews holds the percent
         * labels the same way.
         */
        public LinkedList<Button> buttons = null;

        public Handler progressHandler = new DownloadHandler(this);
        class DownloadingViewHolder {
            public TextView titleView;//视频标题
            public TextView durationView;//时长
            public TextView questionCountView;//课程问题
            public ProgressBar progressBar;//下载进度条
            public TextView sizeView;//视频文件大小
            public Button actionButton;//视频下载状态按钮
            public TextView percentView;
            public TextView badgeView;

            public DownloadingViewHolder() {}
        }

        /**
         * The items argument is not kept; the lists created here fill one entry per newly inflated
         * row in getView.
         */
        public DownloadingListAdapter(Context context, LinkedList<DownloadTask> items) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.progressBars = new LinkedList<>();
            this.statusViews = new LinkedList<>();
            this.buttons = new LinkedList<>();
            this.pausedFlags = new LinkedList<>();
        }

        @Override
        public int getCount() {
            return (downloadingItems != null) ? downloadingItems.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return downloadingItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when the list view offers no recycled view; recycled rows
            // reuse their tagged holder and are not appended to the per-row lists again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.old_downloadinglist, null);
                currentHolder = new DownloadingViewHolder();
                currentHolder.titleView = (TextView) convertView.findViewById(R.id.title);
                currentHolder.badgeView=(TextView)convertView.findViewById(R.id.iv_downloadinglist_badge);
                currentHolder.badgeView.setTypeface(fontTypeface);
                currentHolder.durationView = (TextView) convertView.findViewById(R.id.tv_downloadinglist_duration);
                currentHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_downloadinglist_progress);
                // Caps progressBars at the item count, so inflations beyond it are not tracked.
                if (progressBars.size() < downloadingItems.size()) {
                    progressBars.addLast(currentHolder.progressBar);
                }
                currentHolder.actionButton = (Button) convertView.findViewById(R.id.btn_downloadinglist_download);
                buttons.addLast(currentHolder.actionButton);
                currentHolder.questionCountView = (TextView) convertView.findViewById(R.id.tv_downloadinglist_question);
                currentHolder.sizeView = (TextView) convertView.findViewById(R.id.tv_downloadinglist_size);
                currentHolder.percentView = (TextView) convertView.findViewById(R.id.tv_downloadinglist_percent);
                statusViews.addLast(currentHolder.percentView);
                convertView.setTag(currentHolder);
                // Every newly inflated row starts with its flag false, whatever its downloader is
                // doing.
                pausedFlags.addLast(new Boolean(false));
            } else {
                currentHolder = (DownloadingViewHolder) convertView.getTag();
            }
            DownloadTask item = downloadingItems.get(position);
            // Duration is stored as text and truncated to whole units, e.g. "125.8" becomes 125
            // before formatting.
            int duration = (int) Float.parseFloat(item.getDuration());
            long totalSize = item.getFileSize();
            long downloadedSize = item.getProgress();
            Log.i("title",""+item.getTitle());
            currentHolder.titleView.setText(item.getTitle());
            currentHolder.durationView.setText("时长：" + StorageUtils.formatDuration(duration));
            currentHolder.sizeView.setText("大小：" + StorageUtils.formatSize(totalSize));
            // Progress is treated as a percentage on a 0 to 100 scale: a stored progress of 42
            // fills 42 of 100 and shows "42%".
            currentHolder.progressBar.setProgress((int) downloadedSize);
            currentHolder.progressBar.setMax(100);
            currentHolder.percentView.setText(downloadedSize + "%");
            currentHolder.actionButton.setText("播放");
            currentHolder.questionCountView.setText(item.getQuestionCount() + "题");
            // The label set above is replaced below by one that follows the downloader's live
            // state: the pause label while it downloads, otherwise the start label.
            PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(item.getVid(), item.getBitrate());
            // Replaces any earlier progress listener on this downloader with one tied to this
            // adapter and the row's current position, so the last bound row receives the updates.
            bindProgressListener(downloader, position);
            if (downloader.isDownloading())//已在下载,显示暂停
                currentHolder.actionButton.setText("暂停");
            else//未下载，显示开始
                currentHolder.actionButton.setText("开始");
            //以下是点击暂停下载/开始下载的点击事件
            currentHolder.actionButton.setOnClickListener(new PauseResumeClickListener(item.getVid(), item.getBitrate(), position));
            // Both listeners capture the position at bind time; after a delete, later rows keep
            // their old positions until they are bound again.
            currentHolder.badgeView.setOnClickListener(new DeleteClickListener(item, position));
            return convertView;
        }

        public final void bindProgressListener(PolyvDownloader downloader, int position) {
            downloader.setPolyvDownloadProressListener(new DownloadProgressListener( this,position));
        }

        /**
         * Deletes one running download: clears it from the downloader manager, removes its video
         * and database row, reloads downloadingItems and drops the row's entries from the
         * position-indexed lists.
         */
        class DeleteClickListener implements View.OnClickListener {

            public DownloadTask item;

            public int position;

            public DeleteClickListener(DownloadTask item, int position) {
                this.item = item;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                PolyvDownloader downloader = PolyvDownloaderManager.clearPolyvDownload(item.getVid(), item.getBitrate());
                Log.i("doenloader",""+downloader);
                // When the manager returns no downloader for this video and bitrate, nothing is
                // deleted and the list is left as it is.
                if (downloader != null) {
                    downloader.deleteVideo(item.getVid(), item.getBitrate());
                    downloadManager.deleteDownloadingByVid(item.getVid());
                    // Reassigns the activity field that getCount and getView read, so
                    // notifyDataSetChanged below draws the list without the deleted item.
                    downloadingItems = downloadManager.getDownloadingList();
                    // The range checks are needed because the tracking lists can hold fewer
                    // entries than there are rows, for example when progressBars hit its cap.
                    if (position < pausedFlags.size())
                        pausedFlags.remove(position);
                    if (position < progressBars.size())
                        progressBars.remove(position);
                    DownloadingListAdapter.this.notifyDataSetChanged();
                    updateEmptyView();
                }
            }
        }

        /**
         * Toggles one download between started and stopped, using the downloader's current state.
         */
        class PauseResumeClickListener implements View.OnClickListener {

            public final String videoId;

            public final int definition;

            public final int position;

            public PauseResumeClickListener(String videoId, int definition, int position) {
                this.videoId = videoId;
                this.definition = definition;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                PolyvDownloader current = PolyvDownloaderManager.getPolyvDownloader(videoId, definition);
                // isPaused is true only when a downloader exists and is downloading; a missing
                // downloader counts as not downloading and takes the start branch.
                boolean isPaused = current != null && current.isDownloading();
                if (!isPaused) {
                    // Start branch: the label switches to pause, the downloader is started if
                    // present, and the row's flag becomes true.
                    TextView buttonText = (TextView) v;
                    buttonText.setText("暂停");
                    PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(videoId, definition);
                    if (downloader != null)
                        downloader.start();
                    if (position < pausedFlags.size())
                        pausedFlags.set(position, !isPaused);
                } else {
                    // Stop branch: the label switches to start, the downloader is stopped, and the
                    // row's flag becomes false.
                    TextView buttonText = (TextView) v;
                    buttonText.setText("开始");
                    PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(videoId, definition);
                    downloader.isDownloading();
                    if (downloader != null) {
                        downloader.stop();
                    }
                    if (position < pausedFlags.size())
                        pausedFlags.set(position, !isPaused);
                }
            }
        }
    }

    /**
     * Binds finished downloads to rows; the badge, the row area and the play button each pass this
     * adapter and the item to their own listener. Like the other adapter it reads completedItems
     * from the activity on every call.
     */
    public class CompletedListAdapter extends BaseAdapter {
        public final DownloadListActivity activity = DownloadListActivity.this;

        public Context context = null;

        public CompletedListAdapter(Context context, LinkedList<DownloadTask> items) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return (completedItems != null) ? completedItems.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return completedItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh local holder per call, unlike the running-downloads adapter's shared field.
            CompletedListAdapter.CompletedViewHolder currentHolder = null;
            if (convertView == null) {
                currentHolder = new CompletedListAdapter.CompletedViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.old_downloadedlist, null);
                currentHolder.titleView = (TextView) convertView.findViewById(R.id.title);
                currentHolder.sizeView = (TextView) convertView.findViewById(R.id.tv_downloadinglist_size);
                currentHolder.durationView = (TextView) convertView.findViewById(R.id.tv_downloadinglist_duration);
                currentHolder.questionCountView = (TextView) convertView.findViewById(R.id.tv_downloadinglist_question);
                currentHolder.badgeView= (TextView) convertView.findViewById(R.id.iv_downloadinglist_badge);
                currentHolder.badgeView.setTypeface(fontTypeface);
                currentHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_downloadedlist_play);
                currentHolder.actionButton = (Button) convertView.findViewById(R.id.btn_downloadedlist_play);
                convertView.setTag(currentHolder);
            } else {
                currentHolder = (CompletedListAdapter.CompletedViewHolder) convertView.getTag();
            }
            DownloadTask item = completedItems.get(position);
            currentHolder.titleView.setText(item.getTitle());
            double size = item.getFileSize();
            // Converts bytes to megabytes and rounds half up to two decimals: 3,000,000 bytes is
            // about 2.861 MB and shows as 2.86M.
            BigDecimal bg = new BigDecimal(size / 1024 / 1024);
            int duration = (int) Float.parseFloat(item.getDuration());
            double fileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            currentHolder.sizeView.setText("大小：" + fileSize + "M");
            currentHolder.durationView.setText("时长：" + StorageUtils.formatDuration(duration));
            currentHolder.questionCountView.setText(item.getQuestionCount() + "题");
            currentHolder.badgeView.setOnClickListener(new DeleteDownloadClickListener(this,item));
            currentHolder.itemLayout.setOnClickListener(new DownloadDeadlineListener(this,item));
            currentHolder.actionButton.setOnClickListener(new DownloadPlayClickListener(this,item));
            return convertView;
        }

        private class CompletedViewHolder {
            public TextView titleView;//视频标题
            public TextView questionCountView;//问题数量
            public TextView durationView;//视频长度
            public TextView sizeView;//文件大小
            public TextView badgeView;
            public RelativeLayout itemLayout;//视频列表项布局（用于添加点击事件）
            public Button actionButton;//播放按钮
        }
    }

    // Static accessors the listeners call.
    public static VideoDownloadDao getDownloadManager(DownloadListActivity a) {
        return a.downloadManager;
    }

    public static LinkedList<DownloadTask> getDownloadingItems(DownloadListActivity a) {
        return a.downloadingItems;
    }

    public static void setCompletedItems(DownloadListActivity a, LinkedList<DownloadTask> v) {
        // Only swaps the reference; the completed adapter sees the new list on its next getCount
        // or getView, and section visibility changes only when updateEmptyView runs.
        a.completedItems = v;
    }

    public static void triggerEmptyCheck(DownloadListActivity a) {
        a.updateEmptyView();
    }

    public static void triggerRefresh(DownloadListActivity a) {
        // Rebuilds everything as onCreate does, including new adapters and, when offline, another
        // offline notice.
        a.refreshData();
    }
}
