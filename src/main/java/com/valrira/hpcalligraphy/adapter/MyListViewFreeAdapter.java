/*
 * Backs a list of free video lessons stored as string maps and builds the bottom share dialog for
 * them. getView fills each recycled row from the map keys title, favourable and islearning, and
 * applies the icon font. It also attaches a VideoShareClickListener that carries this adapter and
 * the row position. showshareWindow creates a full-width dialog pinned to the bottom and gives
 * each of its five buttons a listener holding the adapter, title, link and image link. The
 * SectionIndexer methods use the first character of each row's subject value as that row's section
 * number.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.VideoShareClickListener;
import app.ui.FreeLessonInviteWechatListener;
import app.ui.FreeLessonInviteMomentsListener;
import app.ui.FreeLessonInviteQqListener;
import app.ui.FreeLessonInviteQzoneListener;
import app.ui.FreeLessonInviteSinaListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import app.util.VolleyImageCache;

import com.lidroid.xutils.ViewUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.valrira.hpcalligraphy.R;

/*
* 免费视频
* */
public class MyListViewFreeAdapter extends BaseAdapter implements SectionIndexer {
    public static final String SHARE_STR = "天上掉馅饼啦，硬笔书法入门课程免费你体验，好课不容错过";
    public AlertDialog shareDialog;
    // 填充数据的list
    public List<Map<String, String>> list = null;

    // 上下文
    public Activity context;
    // 用来导入布局
    public LayoutInflater inflater = null;
    // 用玩姓名图标
    public Typeface iconfont;

    public ImageLoader mImageLoader;

    public RequestQueue mQueue = null;

    // 构造器
    public MyListViewFreeAdapter(Activity context, List<Map<String, String>> list) {
        // The caller's list is kept by reference, so reloadlistView clears and extends that same
        // list.
        this.list = list;
        this.context = context;
        // Each adapter instance builds its own Volley request queue and an image loader backed by
        // a VolleyImageCache.
        mQueue = Volley.newRequestQueue(context);
        mImageLoader = new ImageLoader(mQueue, new VolleyImageCache());
        // 加载字体
        iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans rows in order for the first subject whose first character has the code section.
        // For example, section 77 matches a subject starting with M. Returns -1 when no row
        // matches.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).get("subject").charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the subject's first character, so a missing or empty
        // subject throws here.
        return list.get(position).get("subject").charAt(0);
    }

    @SuppressWarnings("static-access")
    @Override
    public Object[] getSections() {
        // No section labels are supplied; callers receive null in place of an array.
        return null;
    }

    /**
     * With b true, the current rows are cleared and replaced by coll; with b false, coll is
     * appended after them. Either way the list view is redrawn.
     */
    public void reloadlistView(Collection<? extends Map<String, String>> coll, boolean b) {
        if (b)
            list.clear();
        list.addAll(coll);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FreeViewHolder holder;
        if (convertView == null) {
            holder = new FreeViewHolder();
            convertView = inflater.inflate(R.layout.item_listview_freecourse, parent, false);
            // xUtils fills the holder's annotated fields from the inflated row, once per new row.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FreeViewHolder) convertView.getTag();
        }
        // 姓名的前面图标
        holder.iconView.setTypeface(iconfont);
        holder.titleView.setText(list.get(position).get("title"));
        // On phones the title is capped at ten ems; tablets skip this cap.
        if (!isTablet()) {
            holder.titleView.setMaxEms(10);
        }
        // 好评数
        holder.ratingView.setText("好评 (" + list.get(position).get("favourable") + ")");
        // 学人数
        holder.learnersView.setText(list.get(position).get("islearning") + "人在学");
        // 分享
        holder.actionView.setTypeface(iconfont);
        // A new listener is attached on every bind, so a recycled row's share button always refers
        // to its current position.
        holder.actionView.setOnClickListener(new VideoShareClickListener(this, position));

        return convertView;
    }

    private boolean ExistSDCard() {
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }

    private boolean isTablet() {
        // The masked size bits are compared with 3, the value of SCREENLAYOUT_SIZE_LARGE, so large
        // and extra-large screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
    }

    public final void showshareWindow(final String title, String url,
                                 String image_url) {
        // The new dialog is kept in shareDialog, replacing any earlier one.
        shareDialog = new AlertDialog.Builder(context).create();
        Window window = null;
        window = shareDialog.getWindow();
        // The dialog is shown before setContentView because an AlertDialog installs its own layout
        // when first shown. Replacing the window content afterwards keeps the custom share layout.
        shareDialog.show();
        window.setContentView(R.layout.alertdialog_share);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set to the full display width and the gravity to bottom, so the dialog
        // spans the screen along its lower edge.
        params.width = display.getWidth();
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        LinearLayout wechat = (LinearLayout) window.findViewById(R.id.share_wechat);
        LinearLayout wechatmoments = (LinearLayout) window.findViewById(R.id.share_circle);
        LinearLayout qq = (LinearLayout) window.findViewById(R.id.share_q_zone);
        LinearLayout qqzone = (LinearLayout) window.findViewById(R.id.share_weibo);
        LinearLayout copy = (LinearLayout) window.findViewById(R.id.share_qq);
        // Each of the five listeners receives this adapter together with the same title, link and
        // image link.
        wechat.setOnClickListener(new FreeLessonInviteWechatListener(this,title, url, image_url));
        wechatmoments.setOnClickListener(new FreeLessonInviteMomentsListener(this,title, url, image_url));
        qq.setOnClickListener(new FreeLessonInviteQqListener(this,title, url, image_url));
        qqzone.setOnClickListener(new FreeLessonInviteQzoneListener(this,title, url, image_url));
        copy.setOnClickListener(new FreeLessonInviteSinaListener(this,title, url, image_url));
    }

    class FreeViewHolder {
        @ViewInject(R.id.title_view)
        public TextView titleView;
        @ViewInject(R.id.icon_view)
        public TextView iconView;
        @ViewInject(R.id.learners_view)
        public TextView learnersView;
        @ViewInject(R.id.rating_view)
        public TextView ratingView;
        @ViewInject(R.id.action_view)
        public TextView actionView;
    }
}
