/*
 * Feeds a RecyclerView with the items a coupon can be applied to, showing either courses or
 * packages but never both at once. setData copies the supplied lists into the adapter's own lists
 * and refreshes. getItemCount and getItemViewType both pick the course list when it has entries,
 * and otherwise the package list. onCreateViewHolder turns view type 2 into a course row and any
 * other type into a package row, and onBindViewHolder indexes the list that matches that type.
 * Each holder keeps the bean it last showed and gets one click listener when it is built.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.CouponCourseClickListener;
import app.ui.PackageDetailClickListener;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.UseCouponCourseBean;
import com.obvimex.libhttp.model.UseCouponPackageBean;

import app.util.TextHelper;

import app.image.AppImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RvUseCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<UseCouponCourseBean> courses;
    public List<UseCouponPackageBean> packages;

    public RvUseCouponAdapter(Context context, List<UseCouponCourseBean> courses, List<UseCouponPackageBean> packages) {
        this.context = context;
        // Both lists start empty regardless of the constructor's list arguments, so rows appear
        // only after setData.
        this.courses = new ArrayList<>();
        this.packages = new ArrayList<>();
    }

    /**
     * Static accessor that returns the adapter's context to callers holding only the adapter.
     */
    public static Context getContext(RvUseCouponAdapter adapter) {
        return adapter.context;
    }

    @Override//返回当前item的viewType
    public int getItemViewType(int position) {
        //课程时double，套餐是single
        if (courses != null && courses.size() != 0) {
            // The view type does not depend on position: any non-empty course list makes every row
            // a course row (2). Otherwise a non-empty package list gives 1, and two empty lists
            // give 0.
            return 2;
        } else if (packages != null && packages.size() != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Type 0 also falls to the package layout, but getItemCount is 0 in that case, so no row
        // is created.
        if (viewType == 2) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_usecoupon_double, viewGroup, false);
            return new CourseViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_usecoupon_single, viewGroup, false);
            return new PackageViewHolder(view);
        }

    }

    /**
     * 设置数据
     */
    public void setData(List<UseCouponCourseBean> courses, List<UseCouponPackageBean> packages) {
        // A null or empty argument leaves the current list as it is. For example, passing an empty
        // course list keeps the old courses, and they still take priority over newly set packages.
        if (courses != null && courses.size() != 0) {
            this.courses.clear();
            this.courses.addAll(courses);
        }
        if (packages != null && packages.size() != 0) {
            this.packages.clear();
            this.packages.addAll(packages);
        }
        // This is a full refresh, since both counts and the row type may have changed.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed here so the cast below matches the holder chosen in
        // onCreateViewHolder for the same list state.
        int type = getItemViewType(position);
        if (type == 2) {
            final CourseViewHolder holder1 = (CourseViewHolder) holder;
            UseCouponCourseBean course = courses.get(position);
            String pic_url = course.getPic_url();
            String title = course.getTitle();
            String total_videos = "视频:" + course.getTotal_videos();
            String q_num = "习题:" + course.getQ_num();
            String buyers = course.getBuyers() + "人购买";
            String price = "\u00A5" + course.getPrice();
            String yprice = "\u00A5" + course.getYprice();
            AppImageLoader.getInstance().loadLowMemory(pic_url, holder1.ivCoursePic);

            holder1.tvBuyerNum.setText(buyers);        //设置购买人数
            holder1.tvCourseTitle.setText(title);          //设置课程标题
            holder1.tvVideoCount.setText(total_videos);    //设置课程视频数目
            holder1.tvExerciseCount.setText(q_num);//设置课程习题数目
            holder1.tvPrice.setText(price);                //课程优惠价格
            //如果是最后一个item，分割线设为白色
            if (courses.size() == position + 1) {
                holder1.viewDivider.setBackgroundColor(Color.WHITE);
            } else {
                holder1.viewDivider.setBackgroundColor(Color.parseColor("#F2F2F2"));
            }
            //设置课程原来价格
            SpannableString spannableString = new SpannableString(yprice);
            // The strikethrough covers the whole string, including the sign.
            spannableString.setSpan(new StrikethroughSpan(), 0, yprice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder1.tvOriginalPrice.setText(spannableString);
            // The bean is kept on the holder, which was handed to its click listener when the
            // holder was built.
            holder1.setCourseBean(course);
        } else {
            final PackageViewHolder holder2 = (PackageViewHolder) holder;
            UseCouponPackageBean packageBean = packages.get(position);
            // The buyer count area is hidden on every package row in this list.
            holder2.llPackageBuyerNum.setVisibility(View.GONE);
            holder2.tvTitle.setText(packageBean.getTitle());
            AppImageLoader.getInstance().loadLowMemory(packageBean.getImg(), holder2.ivPackagePic);
            // Counts get unit suffixes appended, so a course count of 5 shows as 5个.
            holder2.tvCourseNum.setText(packageBean.getCourse_num() + "个");
            holder2.tvVideoNum.setText(packageBean.getVideo_num() + "集");
            holder2.tvExerciseNum.setText(packageBean.getQuestion_num() + "题");
            holder2.tvExpireTime.setText(packageBean.getExpiry_date());
            holder2.tvFavorableSuperCoinPrice.setText(packageBean.getPrice());
            holder2.tvSuperCoinPrice.setText(String.valueOf(packageBean.getYprice()));
            // Sizes the line view to the measured width of the original price text plus 2 pixels.
            // It comes after the setText above so the new text is the one measured.
            holder2.tvSuperCoinPriceLine.setWidth(TextHelper.measureTextWidth(holder2.tvSuperCoinPrice) + 2);
            holder2.setPackageBean(packageBean);
        }
    }

    @Override
    public int getItemCount() {
        if (courses != null && courses.size() != 0) {
            // Returns the size of whichever list getItemViewType chose, so bound positions stay
            // within that list.
            return courses.size();
        } else if (packages != null && packages.size() != 0) {
            return packages.size();
        } else {
            return 0;
        }
    }

    /**
     * item_usecoupon_double
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up by id in field initializers, which run after super(itemView) has set
         * itemView.
         */
        public ImageView ivCoursePic = (ImageView) itemView.findViewById(R.id.iv_course_pic);
        public TextView tvCourseTitle = (TextView) itemView.findViewById(R.id.tv_title);
        public TextView tvVideoCount = (TextView) itemView.findViewById(R.id.tv_video);
        public TextView tvExerciseCount = (TextView) itemView.findViewById(R.id.tv_exercise_count);
        public TextView tvBuyerNum = (TextView) itemView.findViewById(R.id.tv_buyer_num);
        public TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        public TextView tvOriginalPrice = (TextView) itemView.findViewById(R.id.tv_course_original_price);
        public View viewDivider = itemView.findViewById(R.id.view_divider);
        public UseCouponCourseBean courseBean;
        /**
         * Reference to the enclosing adapter instance.
         */
        public RvUseCouponAdapter adapter = RvUseCouponAdapter.this;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // One listener is set per holder at creation, and it receives the holder itself.
            initListeners();
        }

        private void setCourseBean(UseCouponCourseBean bean) {
            this.courseBean = bean;
        }


        private void initListeners() {
            itemView.setOnClickListener(new CouponCourseClickListener(this));
        }
    }

    /**
     * item_usecoupon_single
     */
    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPackagePic;
        public LinearLayout llPackageBuyerNum;
        public TextView tvPackageBuyerNum;
        public TextView tvTitle;
        public TextView tvCourse;
        public TextView tvCourseNum;
        public TextView tvVideo;
        public TextView tvVideoNum;
        public TextView tvExercise;
        public TextView tvExerciseNum;
        public TextView tvFavorableSuperCoinPrice;
        public TextView tvSuperCoinPrice;
        public TextView tvSuperCoinPriceLine;
        public TextView tvExpireTime;
        public LinearLayout llPackage;
        public UseCouponPackageBean packageBean;

        public PackageViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields through the matching ViewBinding class before the click
            // listener is attached.
            ButterKnife.bind(this, itemView);
            // The listener receives both this holder and the adapter.
            itemView.setOnClickListener(new PackageDetailClickListener(this, RvUseCouponAdapter.this));
        }

        private void setPackageBean(UseCouponPackageBean packageBean) {
            this.packageBean = packageBean;
        }
    }
}
