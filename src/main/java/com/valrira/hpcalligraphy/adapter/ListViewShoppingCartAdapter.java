/*
 * Turns a list of string maps into shopping-cart rows of two kinds. Rows whose "is_package" value
 * is "0" use a single-course layout; every other row uses a package layout that also shows a
 * course count. The constructor picks a cache directory and sets up one BitmapUtils loader, which
 * getView then reuses for every cover image. getView inflates or recycles a view for the row's
 * type, binds holder fields by annotation injection, and fills the text from the row map. The list
 * given to the constructor is held directly, and reloadlistView and removeItems change it in place
 * before refreshing the view.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.lidroid.xutils.view.annotation.ViewInject;

public class ListViewShoppingCartAdapter extends BaseAdapter implements SectionIndexer {

    public LayoutInflater inflater = null;
    /**
     * The caller's list itself, not a copy; reloadlistView and removeItems change it, so the
     * caller sees those changes too.
     */
    public List<Map<String, String>> list = null;
    public String diskCachePath;
    public BitmapUtils bitmapUtils = null;

    /**
     * TYPE_ONE and TYPE_TWO must stay in the range 0 to TYPE_COUNT - 1, because ListView uses the
     * view type as an index into its recycle pools.
     */
    public final int TYPE_ONE = 0;
    public final int TYPE_TWO = 1;
    public final int TYPE_COUNT = 2;

    class CourseCartHolder {
        @ViewInject(R.id.iv_course_img)
        public ImageView cover;
        @ViewInject(R.id.iv_checkbox)
        public ImageView checkBox;
        @ViewInject(R.id.tv_course_name)
        public TextView name;
        @ViewInject(R.id.tv_background)
        public TextView background;
        @ViewInject(R.id.tv_video)
        public TextView videos;
        @ViewInject(R.id.tv_homework)
        public TextView qNum;
        @ViewInject(R.id.tv_cost)
        public TextView price;
        @ViewInject(R.id.tv_type)
        public TextView yPrice;
        @ViewInject(R.id.tv_subject)
        public TextView sname;
    }

    /**
     * Like CourseCartHolder, but with a count field and no sname field; it is injected from the
     * listview_item_subject layout.
     */
    class PackageCartHolder {
        @ViewInject(R.id.iv_course_img)
        public ImageView cover;
        @ViewInject(R.id.iv_checkbox)
        public ImageView checkBox;
        @ViewInject(R.id.tv_course_name)
        public TextView name;
        @ViewInject(R.id.tv_background)
        public TextView background;
        @ViewInject(R.id.tv_count)
        public TextView count;
        @ViewInject(R.id.tv_video)
        public TextView videos;
        @ViewInject(R.id.tv_homework)
        public TextView qNum;
        @ViewInject(R.id.tv_cost)
        public TextView price;
        @ViewInject(R.id.tv_type)
        public TextView yPrice;
    }

    public ListViewShoppingCartAdapter(Context context, List<Map<String, String>> list) {
        super();
        this.list = list;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses external cache storage when it is mounted and falls back to the app's internal
        // cache directory otherwise.
        if (!ExistSDCard()) {
            diskCachePath = context.getCacheDir().getAbsolutePath();
        } else {
            diskCachePath = context.getExternalCacheDir().getAbsolutePath();
        }
        // Sets a 4 MB in-memory cache and a 50 MB disk cache under diskCachePath, shared by every
        // image this adapter loads.
        bitmapUtils = new BitmapUtils(context, diskCachePath, 4 * 1024 * 1024, 50 * 1024 * 1024);
        bitmapUtils.configThreadPoolSize(5);
        bitmapUtils.configDefaultBitmapMaxSize(780, 400);
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.ALPHA_8);//设置图片压缩类型
        bitmapUtils.configDefaultLoadingImage(R.mipmap.ic_loading);
        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.ic_loading);
        bitmapUtils.configDiskCacheEnabled(true);
        // 30L keeps the arithmetic in long: 30*24*60*60*1000 = 2,592,000,000 ms, which is more
        // than Integer.MAX_VALUE (2,147,483,647) and would overflow as int.
        bitmapUtils.configDefaultCacheExpiry(30L * 24 * 60 * 60 * 1000);//设置缓存时长，单位毫秒
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED; a read-only mount counts
     * as absent.
     */
    private boolean ExistSDCard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getViewTypeCount() {
        return this.TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "0" selects the course layout. A missing key (null) or any other
        // value, such as "1", selects the package layout.
        return "0".equals(list.get(position).get("is_package")) ? TYPE_ONE : TYPE_TWO;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Scans rows in order and returns the first one whose "subject" starts with the character
     * whose code equals i, or -1 if none does. For example, section 65 matches the first subject
     * that starts with 'A'. Each row must have a non-empty "subject", or charAt(0) throws.
     */
    @Override
    public int getPositionForSection(int i) {
        for (int j = 0; j < getCount(); j++) {
            if (list.get(j).get("subject").charAt(0) == i) {
                return j;
            }
        }
        return -1;

    }

    @Override
    public int getSectionForPosition(int i) {
        // The section number is the UTF-16 code of the first character of "subject", so 'A' gives
        // 65. This matches the lookup in getPositionForSection.
        char c = list.get(i).get("subject").charAt(0);
        return c;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseCartHolder courseHolder = null;
        PackageCartHolder packageHolder = null;
        // The row type decides both which layout is inflated and which holder class the tag is
        // cast to. Because getViewTypeCount is 2, ListView only passes back a convertView of the
        // same type.
        int type = getItemViewType(position);

        if (convertView == null) {
            switch (type) {
                case TYPE_ONE:
                    courseHolder = new CourseCartHolder();
                    convertView = inflater.inflate(R.layout.listview_item_nc_course, parent, false);
                    ViewUtils.inject(courseHolder, convertView);
                    convertView.setTag(courseHolder);
                    break;
                case TYPE_TWO:
                    packageHolder = new PackageCartHolder();
                    convertView = inflater.inflate(R.layout.listview_item_subject, parent, false);
                    ViewUtils.inject(packageHolder, convertView);
                    convertView.setTag(packageHolder);
                    break;
                default:
                    break;
            }
        } else {
            switch (type) {
                case TYPE_ONE:
                    courseHolder = (CourseCartHolder) convertView.getTag();
                    break;
                case TYPE_TWO:
                    packageHolder = (PackageCartHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }

        switch (type) {
            case TYPE_ONE:

                bitmapUtils.display(courseHolder.cover, list.get(position).get("img"));
                // Only the exact string "false" clears the selection; a missing "status" or any
                // other value shows the box as selected.
                if ("false".equals(list.get(position).get("status"))) {
                    courseHolder.checkBox.setSelected(false);
                } else {
                    courseHolder.checkBox.setSelected(true);
                }
                courseHolder.name.setText(list.get(position).get("name"));
                courseHolder.background.setBackgroundColor(0xfff0f3f8);
                // Both "videos" and "total_videos" must hold integer text, or parseInt throws. For
                // example, videos "12" and total_videos "20" give "视频: 12集 (20集连载,更新至第12集)".
                int total_videos = Integer.parseInt(list.get(position).get("videos"));
                int videos = Integer.parseInt(list.get(position).get("total_videos"));
                // The series length shown is never smaller than the number of updated episodes.
                // With videos "25" and total_videos "20", both numbers shown are 25.
                if (total_videos > videos) {
                    videos = total_videos;
                }
                courseHolder.videos.setText("视频: " + total_videos
                        + "集  (" + videos + "集连载,更新至第"
                        + total_videos + "集)");
                courseHolder.qNum.setText("习题: " + list.get(position).get("q_num") + "题");
                courseHolder.price.setText(list.get(position).get("price"));
                courseHolder.yPrice.setText("呐样币:" + list.get(position).get("yprice"));
                courseHolder.sname.setText(list.get(position).get("sname"));
                break;
            case TYPE_TWO:
                bitmapUtils.display(packageHolder.cover, list.get(position).get("img"));
                if ("false".equals(list.get(position).get("status"))) {
                    packageHolder.checkBox.setSelected(false);
                } else {
                    packageHolder.checkBox.setSelected(true);
                }
                packageHolder.name.setText(list.get(position).get("name"));
                packageHolder.background.setBackgroundColor(0xfff0f3f8);
                packageHolder.count.setText("课程: " + list.get(position).get("count") + "套");
                packageHolder.videos.setText("视频: " + list.get(position).get("videos") + "集)");
                packageHolder.qNum.setText("习题: " + list.get(position).get("q_num") + "题");
                packageHolder.price.setText(list.get(position).get("price"));
                packageHolder.yPrice.setText("呐样币:" + list.get(position).get("yprice"));
                break;
            default:
                break;

        }

        return convertView;
    }

    /**
     * If update is true, the current rows are replaced with data; if false, data is appended.
     * Either way the ListView is refreshed once.
     */
    public void reloadlistView(Collection<? extends Map<String, String>> data, boolean update) {
        if (update) {
            this.list.clear();
        }
        this.list.addAll(data);
        this.notifyDataSetChanged();
    }

    public void removeItems(Collection<? extends Map<String, String>> data) {
        // removeAll matches by Map.equals, so it removes every row whose key/value content equals
        // any map in data, including duplicates.
        this.list.removeAll(data);
        this.notifyDataSetChanged();
    }
}
