/*
 * Fills one row per ordered item on an order-confirmation screen from a list of order beans. Each
 * row gets a name suffix chosen by getIs_package: 0 marks a course, 1 a package, and 2 a video.
 * The suffix is coloured and shrunk with spans, and for packages a nested, toggleable course list
 * is attached. A struck-through original price is shown only when showYprice is true. The row's
 * views are bound into a ViewHolder by Butter Knife, and getView resets visibility on every bind
 * because rows are recycled.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.CourseTouchListener;
import app.ui.ToggleListClickListener;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.IconTextView;
import com.obvimex.libhttp.model.OrderInfoBean;

import app.image.AppImageLoader;

import java.util.List;

/**
 * 确认订单ListView Adapter
 */
public class ListViewConfirmOrderAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * The initial true is always overwritten by the constructor argument.
     */
    public boolean showYprice =true;
    public List<OrderInfoBean.OrderCommonBean> infoBean;
    /**
     * Overwritten for each package row bound, so it refers to the course adapter of the most
     * recently bound package row.
     */
    public MyListViewCourseAdapter myListViewCourseAdapter;
    public ListViewConfirmOrderAdapter(Context context, List<OrderInfoBean.OrderCommonBean> infoBean,boolean showYprice) {
        mContext = context;
        this.infoBean = infoBean;
        this.showYprice = showYprice;
    }

    @Override
    public int getCount() {
        return infoBean.size();
    }

    @Override
    public Object getItem(int position) {
        return infoBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the root layout params without adding
            // the view to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_confirmorderc, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Resets the package-only views and the info container before each bind, since a recycled
        // row may have been a package or video row.
        viewHolder.rlCourse.setVisibility(View.GONE);
        viewHolder.lvCourse.setVisibility(View.GONE);
        viewHolder.llInfoContainer.setVisibility(View.VISIBLE);
        final OrderInfoBean.OrderCommonBean bean = infoBean.get(position);
        // Loads the image asynchronously into the recycled ImageView with the low-memory option.
        AppImageLoader.getInstance().loadLowMemory(bean.getImg(), viewHolder.ivPic);
        String name = bean.getName();
        int type = bean.getIs_package();
        // For a course, the name is followed by the two-character suffix 课程 and the validity text
        // from the bean.
        if (type==0){
            name +="课程";
            viewHolder.tvValidity.setText(bean.getValidity());
        }else if (type ==1){
            // The package branch also shows the course count and attaches a click listener and a
            // touch listener. Both receive the adapter and the holder so they can work on this
            // row's nested list.
            name +="套餐";
            viewHolder.tvValidity.setText(bean.getValidity());

            viewHolder.rlCourse.setVisibility(View.VISIBLE);
            viewHolder.tvCourseNum.setText(bean.getCount()+"套");
            viewHolder.rlCourse.setOnClickListener(new ToggleListClickListener(this,viewHolder));
            // A new nested adapter is created on each bind from the package's chapters.
            myListViewCourseAdapter = new MyListViewCourseAdapter(mContext,bean.getChapters());
            viewHolder.lvCourse.setAdapter(myListViewCourseAdapter);
            viewHolder.lvCourse.setOnTouchListener(new CourseTouchListener(this,viewHolder));

        }else if (type==2){
            name +="视频";
            // Video items show a fixed one-day validity label and hide the video and test counts
            // container.
            viewHolder.tvValidity.setText("一天有效期");
            viewHolder.llInfoContainer.setVisibility(View.GONE);
        }


        SpannableString spanString = new SpannableString(name);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.font_orange));
        // The suffix text is 10 dp, since the second argument marks the size as
        // density-independent.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(10, true);
        // Colours the last two characters, which is the two-character suffix for types 0 to 2. For
        // any other type no suffix is added, so the span then covers the name's own last two
        // characters, and the name must have at least two characters.
        spanString.setSpan(span, name.length() - 2, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(size, name.length() - 2, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tvName.setText(spanString);

        viewHolder.tvPrice.setText(bean.getPrice());
        if (showYprice){
            viewHolder.tvYprice.setVisibility(View.VISIBLE);
            viewHolder.tvYpriceLine.setVisibility(View.VISIBLE);
            viewHolder.tvYprice.setText(bean.getYprice());
            // Measures the original price with no size limit to get its natural text width before
            // layout, so the overlay line can match it.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            viewHolder.tvYprice.measure(w, h);
            int width = viewHolder.tvYprice.getMeasuredWidth();
            // The strike line is 2 px wider than the text; for example, a measured width of 120 px
            // gives 122 px.
            viewHolder.tvYpriceLine.setWidth(width+2);

        }else {
            viewHolder.tvYprice.setVisibility(View.GONE);
            viewHolder.tvYpriceLine.setVisibility(View.GONE);
        }
        // These counts are set for every row, including video rows where their container is
        // hidden.
        viewHolder.tvVideoNum.setText(bean.getVideos()+"集");
        viewHolder.tvTestNum.setText(bean.getQ_num()+"题");
        return convertView;
    }

    public class ViewHolder {
        public ImageView ivPic;
        public TextView tvName;
        public TextView ttvVideo;
        public TextView tvVideoNum;
        public TextView tvTest;
        public TextView tvTestNum;
        public LinearLayout llInfoContainer;
        public TextView tvSub;
        public LinearLayout llSubInfo;
        public TextView tvValidity;
        public TextView tvPrice;
        public TextView tvYprice;
        public TextView tvYpriceLine;
        public RelativeLayout rlYprice;
        public RelativeLayout rlContent;
        public TextView tvCourse;
        public TextView tvCourseNum;
        public IconTextView tvCourseIcon;
        public RelativeLayout rlCourse;
        public ListView lvCourse;


        /**
         * Butter Knife finds the generated ListViewConfirmOrderAdapter$ViewHolder_ViewBinding and
         * fills every field from this view. The returned Unbinder is discarded here.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
