/*
 * Shows a list of long images, one row per LongImageInfoBean. Each row's ImageView is sized to the
 * bean's stored width and height and shows the bean's bitmap. The bitmaps come already decoded
 * inside the beans. recycleBitmap frees them all and drops the list, after which getCount reports
 * 0 until upData supplies a new list.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.LongImageInfoBean;

import java.util.List;

/**
 * 套餐详情长图片列表
 */
public class PackageImgListAdapter extends BaseAdapter {

    public Context mContext;
    public List<LongImageInfoBean> imageList;

    public PackageImgListAdapter(Context context, List<LongImageInfoBean> list) {
        this.mContext = context;
        this.imageList = list;
    }

    public void upData(List<LongImageInfoBean> list) {
        this.imageList = list;
        this.notifyDataSetChanged();
    }

    /**
     * 清理bitmap内存
     */
    public void recycleBitmap() {
        // Each bean in the list must hold a bitmap here. After recycle() those bitmaps can no
        // longer be drawn, which is why the list reference is dropped right after.
        if (this.imageList != null) {
            for (LongImageInfoBean longImageInfoBean : imageList) {
                longImageInfoBean.getBitmap().recycle();
            }
            imageList = null;
        }
        // Only asks the runtime to collect garbage; it does not guarantee the memory is freed at
        // that moment.
        System.gc();
    }

    @Override
    public int getCount() {
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_long_img_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LongImageInfoBean longImageInfoBean = imageList.get(position);
        // The existing layout params are changed in place on every bind, so a recycled row takes
        // the size of the current bean rather than the one it last showed.
        holder.ivDisplay.getLayoutParams().width = longImageInfoBean.getImageWidth();
        holder.ivDisplay.getLayoutParams().height = longImageInfoBean.getImageHeight();
        holder.ivDisplay.setImageBitmap(longImageInfoBean.getBitmap());

        return convertView;
    }

    static class ViewHolder {
        public ImageView ivDisplay;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
