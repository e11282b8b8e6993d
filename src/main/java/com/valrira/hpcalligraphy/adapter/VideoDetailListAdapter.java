/*
 * Binds a list of video entries to expandable rows, each with a title, a free tag, a download
 * status icon and a description page shown in a WebView. getView reuses a ViewHolder per row, asks
 * the download DAO and the Polyv downloader manager which download icon to show, and builds click
 * listeners that are handed this adapter so they can read its public fields. Only one row is
 * expanded at a time: setSelectionId stores selection_id and redraws, and getView then collapses
 * the row held in the last* fields and records the newly selected row there. Each row's
 * DescJavaScriptInterface is exposed to its page as "android" and moves calls onto the UI thread
 * by posting runnables to the WebView.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.DescWebViewClient;
import app.ui.DownloadClickListener;
import app.ui.VideoItemClickListener;
import app.ui.ExpandDescClickListener;
import app.ui.ScreenCastClickListener;
import app.ui.SetContentRunnable;
import app.ui.SetSingleLineRunnable;
import app.ui.SetExpandRunnable;

import model.DownloadTask;

import video.db.VideoDownloadDao;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.CustomExpandableLayout;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.obvimex.libhttp.model.VideoDetailBean;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailListAdapter extends BaseAdapter{

    public Context mContext;
    public List<VideoDetailBean.VideosBean> videolist;
    public OnItemClickListener onItemClickListener;
    public OnItemScreenCastClickListener onItemScreenCastClickListener;
    public OnExerciseClickListener onExerciseClickListener;
    public OnDownloadClickListener onDownloadClickListener;

    /**
     * -1 matches no position, because positions start at 0, so while it holds every row is closed
     * on binding.
     */
    public int selection_id = -1;
    /**
     * When true, the free tag is hidden even for entries flagged free; the value is read on the
     * next getView.
     */
    public boolean isbuy = false;
    public DescJavaScriptInterface lastJavaScriptInterface;//解决展开第一项后，点击第二项，第一项也该反应
    /**
     * Together with lastJavaScriptInterface and lastLayoutHolder, this describes the most recently
     * expanded row. getView assigns all three at once, so the previous row can be collapsed later.
     */
    public VideoDetailBean.VideosBean lastbean;
    public ViewHolder lastLayoutHolder;
    public List<Integer> openItemPosList;
    public int lastPosition = -1;
    public int lastScreenCastPosition = -1;
    public VideoDownloadDao dbManager;
    /**
     * One animation instance is shared by every row's loading icon. It turns 0 to 359 degrees
     * about the icon's centre (pivot 0.5 of its own size), taking 500 ms per turn and repeating
     * until clearAnimation is called.
     */
    public RotateAnimation rotateAnimation;

    public VideoDetailListAdapter(Context mContext, List<VideoDetailBean.VideosBean> videolist) {
        this.mContext = mContext;
        this.videolist = videolist;
        openItemPosList=new ArrayList<>();
        dbManager=new VideoDownloadDao(mContext);
        rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are not reached for it.
        return videolist == null ? 0 : videolist.size();
    }

    @Override
    public Object getItem(int position) {
        return videolist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an entry's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its holder is stored in the view's tag. A recycled row gets
        // its holder back from the tag, so findViewById runs only once per inflated view.
        if (convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_video_detail_list,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        final VideoDetailBean.VideosBean bean=videolist.get(position);
        // The WebView is set up again on every bind, including recycled rows. The new interface
        // replaces the previous one under the name "android". It is added before loadUrl because
        // an injected object becomes visible to JavaScript only after the next page load.
        holder.descWebView.getSettings().setJavaScriptEnabled(true);
        holder.descWebView.setBackgroundColor(Color.TRANSPARENT);
        holder.descWebView.setVerticalScrollBarEnabled(false);
        DescJavaScriptInterface descJavaScriptInterface = new DescJavaScriptInterface(mContext,holder);
        holder.descWebView.addJavascriptInterface(descJavaScriptInterface, "android");
        // TEXT_AUTOSIZING exists from API 19 (KitKat), so older versions fall back to NORMAL.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            holder.descWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }else{
            holder.descWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        holder.descWebView.loadUrl("file:///android_asset/videodesc.html");
        // loadUrl returns before the page finishes loading, so a client set just after it still
        // receives the callbacks for this load, along with this row's bean and holder.
        holder.descWebView.setWebViewClient(new DescWebViewClient(this, descJavaScriptInterface, bean, holder));

        // The tag shows only when the flag string equals "1" and the course is not bought.
        if (bean.getIsfree().equals("1") && !isbuy) {
            holder.freeTag.setVisibility(View.VISIBLE);
        } else {
            holder.freeTag.setVisibility(View.GONE);
        }
        // A completed entry gets a grey title. The selected row's colour is overridden again below
        // with colorAccent.
        if (Integer.parseInt(bean.getIs_complete())==1){
            holder.titleText.setTextColor(Color.parseColor("#b2b2b2"));
        }else{
            holder.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.font_book));
        }
        // Numbers are padded to two digits. For example, position 0 gives "01  Title", position 8
        // gives "09  Title" and position 9 gives "10  Title".
        if (position<9){
            holder.titleText.setText("0"+(position+1)+"  "+bean.getTitle());

        }else{
            holder.titleText.setText((position+1)+"  "+bean.getTitle());
        }

        // There are three download states. A finished download hides the spinner and shows the
        // done icon. A task recorded as downloading whose downloader (looked up by vid and
        // bitrate) is active shows the spinning loader. A task that is not active, or a video with
        // no task, shows the inactive icon. clearAnimation is needed because a recycled row may
        // still carry the spin from another position.
        if (dbManager.hasFinished(bean.getPl_id())){
            holder.loadingIcon.clearAnimation();
            holder.loadingIcon.setVisibility(View.GONE);
            holder.downloadIcon.setImageResource(R.drawable.download_hasdown);
        }else if (dbManager.hasDownloading(bean.getPl_id())) {
            DownloadTask downloadingTask= dbManager.getDownloadingTask(bean.getPl_id());
            if (PolyvDownloaderManager.getPolyvDownloader(downloadingTask.getVid(),downloadingTask.getBitrate()).isDownloading()){
                holder.loadingIcon.setVisibility(View.VISIBLE);
                holder.loadingIcon.startAnimation(rotateAnimation);
                holder.downloadIcon.setImageResource(R.drawable.download_downloading);
            }else{
                holder.loadingIcon.clearAnimation();
                holder.loadingIcon.setVisibility(View.GONE);
                holder.downloadIcon.setImageResource(R.drawable.download_noactive);
            }

        }else {
            holder.loadingIcon.clearAnimation();
            holder.loadingIcon.setVisibility(View.GONE);
            holder.downloadIcon.setImageResource(R.drawable.download_noactive);
        }

        // For example, a rate of 75 shows as "75 %".
        holder.rateText.setText(bean.getRate_rate()+" %");
        if (bean.getQuestion_num() != null && Integer.parseInt(bean.getQuestion_num()) != 0) {
            bean.getComplete_question();
        }

        // Only the completed count is coloured. For example, 3 completed of 10 gives "3 / 10" with
        // "3" in colorAccent. The span end comes from String.valueOf, so it matches however the
        // value prints.
        SpannableStringBuilder qsb = new SpannableStringBuilder(bean.getComplete_question() + " / " + bean.getQuestion_num());
        ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent));
        qsb.setSpan(fcs, 0, String.valueOf(bean.getComplete_question()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.questionText.setText(qsb);

        // Works the same way as the question line, e.g. "12 / 40" with "12" coloured.
        SpannableStringBuilder csb = new SpannableStringBuilder(bean.getUser_credits() + " / " + bean.getTotal_cridits());
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent));
        csb.setSpan(fcs2, 0, String.valueOf(bean.getUser_credits()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.creditsText.setText(csb);

        // Listeners are created anew on each bind so that a recycled view refers to the current
        // position, holder and bean rather than those it was last bound to.
        holder.downloadLayout.setOnClickListener(new DownloadClickListener(this,position));
        holder.itemLayout.setOnClickListener(new VideoItemClickListener(this,position,holder,bean));
        holder.expandButton.setOnClickListener(new ExpandDescClickListener(this,holder,descJavaScriptInterface,bean));
        holder.screenCastButton.setOnClickListener(new ScreenCastClickListener(this,position,holder,bean));

        //展开选中项，其余全部收起
        if (selection_id==position) {
            holder.titleText.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent));
            // This runs only when the selected row is not already open, so repeated binds of the
            // same selected row neither collapse the previous row again nor overwrite the last*
            // fields.
            if (!holder.expandableLayout.isOpened()) {
                if (lastLayoutHolder!=null){
                    // The previous row is collapsed according to its expandState. State 1 switches
                    // the description to a single line, reloads it without newlines (e.g. "a\nb"
                    // becomes "ab"), sets state 2 with the collapse label and hides it with
                    // animation. State 2 only hides it. Any other state, including the initial 0,
                    // hides it at once.
                    if (lastLayoutHolder.expandState==1){
                        lastJavaScriptInterface.setSingleLine();
                        String text=lastbean.getDesc().replace("\n","");
                        lastLayoutHolder.expandState=2;
                        lastJavaScriptInterface.setContent(text);
                        lastLayoutHolder.expandButton.setText(R.string.collapse);
                        lastLayoutHolder.expandableLayout.hide();
                    }else if (lastLayoutHolder.expandState==2){
                        lastLayoutHolder.expandableLayout.hide();
                    }else{
                        lastLayoutHolder.expandableLayout.hideImmediately();
                    }
                }
                // The selected row now becomes the one to collapse when the selection next
                // changes.
                lastJavaScriptInterface = descJavaScriptInterface;
                lastbean = bean;
                lastLayoutHolder = holder;
                lastPosition = position;
            }
        } else {
            // Every unselected row is closed on binding, so a recycled view that was open for
            // another position does not reappear open.
            holder.expandableLayout.close();
        }

        return convertView;
    }

    private void handleMenuLayout() {

    }

    public void setIsBuy(boolean isbuy) {
        this.isbuy = isbuy;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnExerciseClickListener(OnExerciseClickListener onExerciseClickListener) {
        this.onExerciseClickListener = onExerciseClickListener;
    }

    public void setOnItemScreenCastClickListener(OnItemScreenCastClickListener onItemScreenCastClickListener) {
        this.onItemScreenCastClickListener=onItemScreenCastClickListener;
    }

    public void setOnDownloadClickListener(OnDownloadClickListener onDownloadClickListener){
        this.onDownloadClickListener=onDownloadClickListener;
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, which applies the opening and collapsing
     * logic in getView. Passing -1 closes all rows.
     */
    public void setSelectionId(int position) {
        selection_id = position;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once. Title, tag and download views come from the expandable
     * layout's item view, and the description, statistics and collapse button come from its menu
     * view.
     */
    public class ViewHolder{
        public View itemLayout;
        public LinearLayout descLayout;
        public View menuLayout;
        public FrameLayout downloadLayout;
        public CustomExpandableLayout expandableLayout;
        public IconTextView expandButton;
        public ImageView downloadIcon;
        public ImageView loadingIcon;
        public ImageView screenCastButton;
        public TextView titleText,freeTag,questionText,rateText,creditsText;
        public WebView descWebView;
        /**
         * Starts at 0. A previous row that was never set to 1 or 2 is therefore hidden without
         * animation.
         */
        public int expandState;
        public ViewHolder(View view){
            expandableLayout=(CustomExpandableLayout)view.findViewById(R.id.expandableLayout);
            itemLayout=expandableLayout.getItemLayoutView();
            downloadIcon=(ImageView) itemLayout.findViewById(R.id.iv_video_download);
            loadingIcon= (ImageView) itemLayout.findViewById(R.id.iv_anim_loading);
            screenCastButton= (ImageView) itemLayout.findViewById(R.id.iv_screencast);
            freeTag= (TextView) itemLayout.findViewById(R.id.tv_free);
            titleText= (TextView) itemLayout.findViewById(R.id.tv_title);
            downloadLayout=(FrameLayout) itemLayout.findViewById(R.id.fl_download_wrap);
            menuLayout=expandableLayout.getMenuLayoutView();
            descWebView=(WebView) menuLayout.findViewById(R.id.webview_desc);
            descLayout=(LinearLayout) menuLayout.findViewById(R.id.ll_desc);
            rateText= (TextView) menuLayout.findViewById(R.id.tv_rate);
            questionText= (TextView) menuLayout.findViewById(R.id.tv_question);
            creditsText= (TextView) menuLayout.findViewById(R.id.tv_credits);
            expandButton= (IconTextView) menuLayout.findViewById(R.id.itv_collapse);
        }
    }

    /**
     * Callbacks are held in public fields so the listener objects built in getView, which receive
     * this adapter, can reach them.
     */
    public interface OnItemClickListener{
        public void onItemClick(int position);
    }

    public interface OnExerciseClickListener{

    }

    public interface OnItemScreenCastClickListener{
        public void onItemScreenCastClick(int position);
    }

    /**
     * Receives the row position and a download flag.
     */
    public interface OnDownloadClickListener{
        public void onDownloadClick(int position,boolean isDownload);
    }

    /**
     * One instance is created per bind, tied to that row's holder. Its annotated methods can be
     * called by the page's script, and getView calls them directly on the previous row. Bridge
     * calls from JavaScript do not arrive on the UI thread, so each method posts a runnable to the
     * WebView instead of touching views itself.
     */
    public class DescJavaScriptInterface {
        public Context context;
        public ViewHolder holder;
        public DescJavaScriptInterface(Context context,ViewHolder holder) {
            this.context = context;
            this.holder=holder;

        }
        @JavascriptInterface
        public void contentComplete() {

        }
        @JavascriptInterface
        public void confirmClick(String str) {

        }

        /**
         * Hands the text to SetContentRunnable on the UI thread. getView passes the description
         * with its newlines removed.
         */
        @JavascriptInterface
        public void setContent(final String content){
            holder.descWebView.post(new SetContentRunnable(this, content));
        }

        /**
         * Defers the single-line change to SetSingleLineRunnable on the WebView's thread.
         */
        @JavascriptInterface
        public void setSingleLine(){
            holder.descWebView.post(new SetSingleLineRunnable(this));
        }

        /**
         * Defers the expand change to SetExpandRunnable in the same way.
         */
        @JavascriptInterface
        public void setExpand(){
            holder.descWebView.post(new SetExpandRunnable(this));
        }
    }
}
