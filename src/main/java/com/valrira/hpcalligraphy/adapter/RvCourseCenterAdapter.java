/*
 * Feeds one RecyclerView list that shows course packages first and courses after them, each with
 * its own row layout and holder. The constructor copies the caller's lists into fresh ArrayLists
 * and may filter courses by mid. getItemViewType, getItemCount and onBindViewHolder all rely on
 * one split: positions below packages.size() are packages, and the rest map to courses at position
 * minus packages.size(). Binding fills the row's views and stores the bean on the holder, whose
 * click listeners are attached once at holder creation.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.CartToggleListener;
import app.ui.CourseItemClickListener;
import app.ui.CoursePackageClickListener;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.obvimex.libhttp.model.ChapterData;
import com.valrira.hpcalligraphy.R;

import app.util.TextHelper;

import app.image.AppImageLoader;
import app.image.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class RvCourseCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_COUSE_PACKAGE = 1;
    private static final int TYPE_COURSE = 2;

    /**
     * Adapter-owned copies: the constructor never keeps the caller's list objects, so later
     * changes to those lists do not reach this adapter.
     */
    public List<ChapterData.CourseBean> courses;
    public List<ChapterData.PagckageBean> packages;
    public Context context;
    public CourseClickListener listener;

    /**
     * mid selects the filtering mode below; packages are only taken when mid is -1.
     */
    public RvCourseCenterAdapter(Context context, List<ChapterData.CourseBean> courses,List<ChapterData.PagckageBean> packages, int mid, CourseClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.courses = new ArrayList<>();
        this.packages = new ArrayList<>();
        // A null courses list leaves both lists empty even when packages is non-null, so the
        // adapter then has zero items.
        if (courses == null) return;
        // mid == -1 shows every course plus the packages, otherwise only the courses of that mid
        if (mid == -1) {
            if (packages!=null){
                this.packages.addAll(packages);
            }
            this.courses.addAll(courses);
        } else {
            // Courses keep their given order, and getMid must parse as a decimal int or the
            // constructor throws NumberFormatException. For example, with mid 3, courses whose mid
            // strings are "3", "5", "3" keep the first and third.
            for (ChapterData.CourseBean course : courses) {
                if (Integer.parseInt(course.getMid()) == mid) {
                    this.courses.add(course);
                }
            }
        }

    }

    /**
     * Static accessor for the adapter's context; passing a null adapter throws
     * NullPointerException.
     */
    public static Context getContext(RvCourseCenterAdapter adapter) {
        return adapter.context;
    }

    public static CourseClickListener getListener(RvCourseCenterAdapter adapter) {
        return adapter.listener;
    }

    /**
     * 点击监听
     */
    public interface CourseClickListener {
        void onCoursePicClick(ChapterData.CourseBean course, ImageView iv);

        void onCourseClick(ChapterData.CourseBean course, ImageView iv);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 packages and 3 courses, positions 0 and 1 are packages and positions 2 to 4 are
        // courses.
        if (position<packages.size()){
            return TYPE_COUSE_PACKAGE;
        }else {
            return TYPE_COURSE;
        }
    }

    @Override
    public int getItemCount() {
        return courses.size()+packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout chosen here must carry every id the matching holder's binding looks up, or
        // holder construction throws.
        if (viewType==TYPE_COURSE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_course_center, parent, false);
            return new CourseViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_rv_package, parent, false);
            return new PackageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position)==TYPE_COURSE){
            final CourseViewHolder courseViewHolder=(CourseViewHolder)holder;
            // Subtracting the package count turns the adapter position into a course index:
            // position 2 with 2 packages reads courses[0].
            ChapterData.CourseBean course= courses.get(position-packages.size());
            AppImageLoader.getInstance().loadLowMemory(course.getPic_url(),courseViewHolder.ivPic);
            // Both counts are parsed as ints. The tag shows at 8 of 12 videos and hides at 12 of
            // 12, and each branch sets visibility so a recycled row never keeps the old state.
            if (Integer.parseInt(course.getVideos()) < Integer.parseInt(course.getTotal_videos())) {
                courseViewHolder.tvSerialized.setVisibility(View.VISIBLE);
            } else {
                courseViewHolder.tvSerialized.setVisibility(View.GONE);
            }
            courseViewHolder.tvTitle.setText(course.getTitle());
            courseViewHolder.tvDesc.setText(course.getDescription() == null ? "" : course.getDescription());
            courseViewHolder.tvVideo.setText("视频：" + course.getTotal_videos() + "集");
            courseViewHolder.tvExerc.setText("习题：" + course.getQ_num() + "题");
            courseViewHolder.tvBuyCount.setText(course.getBuyers() + "人购买");
            courseViewHolder.tvPrice.setText(course.getPrice());
            courseViewHolder.tvCjbOldPrice.setText(course.getYprice());
            // The line is sized to the measured old-price text plus 2 pixels, so it must run after
            // setText on tvCjbOldPrice.
            courseViewHolder.tvCjbOldPriceLine.setWidth(TextHelper.measureTextWidth(courseViewHolder.tvCjbOldPrice) + 2);
            // Have_buy of 1 wins over the cart flag. Otherwise an In_cart of 1 offers removal and
            // any other value offers adding, and each branch sets both text and colour.
            if (course.getHave_buy()==1){
                courseViewHolder.tvAddShoppingcar.setText(context.getString(R.string.icon_right)+" 已购买");
                courseViewHolder.tvAddShoppingcar.setTextColor(ContextCompat.getColor(context,R.color.font_blue));
            }else {
                String toCut = course.getIn_cart()==1?context.getString(R.string.icon_remove)+" 移除购物车":context.getString(R.string.icon_add)+" 添加购物车";
                courseViewHolder.tvAddShoppingcar.setText(toCut);
                courseViewHolder.tvAddShoppingcar.setTextColor(ContextCompat.getColor(context,R.color.font_orange));
            }
            // Stored on every bind so that code reading the holder's courseBean sees the course
            // now shown, not one from an earlier use of the recycled holder.
            courseViewHolder.setCourseBean(course);
            return;
        }
        final PackageViewHolder packageViewHolder=(PackageViewHolder)holder;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        //第一个要上面10分下面0分，最后一个要上13下10，中间都是上13下0
        if (position == 0) {
            layoutParams.topMargin = DensityUtil.dp2px(context, 10);
            layoutParams.bottomMargin = DensityUtil.dp2px(context, 0);
        } else if (position == packages.size() - 1) {
            layoutParams.topMargin = DensityUtil.dp2px(context, 13);
            layoutParams.bottomMargin = DensityUtil.dp2px(context, 10);
        } else {
            layoutParams.topMargin = DensityUtil.dp2px(context, 13);
            layoutParams.bottomMargin = DensityUtil.dp2px(context, 0);
        }
        // Package rows use the adapter position directly, since packages occupy the first indices.
        ChapterData.PagckageBean packageBean=packages.get(position);
        packageViewHolder.tvTitle.setText(packageBean.getTitle());
        AppImageLoader.getInstance().loadWithCallback(packageBean.getImg2(), packageViewHolder.ivPackagePic, ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 51));

        packageViewHolder.tvCourseNum.setText(packageBean.getCourse_num() + "个");
        packageViewHolder.tvVideoNum.setText(packageBean.getVideo_num() + "集");
        packageViewHolder.tvExerciseNum.setText(packageBean.getQuestion_num() + "题");
        packageViewHolder.tvFavorableSuperCoinPrice.setText(packageBean.getPrice());
        packageViewHolder.tvSuperCoinPrice.setText(String.valueOf(packageBean.getYprice()));
        // As for courses, this line matches the measured price width plus 2 pixels, so it follows
        // the setText above.
        packageViewHolder.tvSuperCoinPriceLine.setWidth(TextHelper.measureTextWidth(packageViewHolder.tvSuperCoinPrice) + 2);
        // package_buyer_num is a format string filled with the buyer count.
        packageViewHolder.tvPackageBuyerNum.setText(String.format(context.getString(R.string.package_buyer_num), packageBean.getBuyer_num()));
        packageViewHolder.setPackageBean(packageBean);
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        public final RvCourseCenterAdapter adapter = RvCourseCenterAdapter.this;
        public TextView tvAddShoppingcar;

        public TextView tvTitle;
        public TextView tvDesc;
        public ImageView ivPic;
        public TextView tvSerialized;
        public TextView tvVideo;
        public TextView tvExerc;
        public TextView tvBuyCount;
        public LinearLayout llContent;
        public TextView tvPrice;
        public TextView tvCjbOldPrice;
        public TextView tvCjbOldPriceLine;
        /**
         * Null until the first onBindViewHolder, then replaced on every rebind.
         */
        public ChapterData.CourseBean courseBean;

        public CourseViewHolder(View itemView) {
            super(itemView);
            // Binding must come before bindListeners, which dereferences tvAddShoppingcar and
            // would throw NullPointerException on an unbound field.
            ButterKnife.bind(this, itemView);
            bindListeners();
        }

        /**
         * Listeners are attached once per holder rather than on every bind, and each receives the
         * holder itself rather than a course.
         */
        public final void bindListeners() {
            tvAddShoppingcar.setOnClickListener(new CartToggleListener(this));
            itemView.setOnClickListener(new CourseItemClickListener(this));
        }

        public final void setCourseBean(ChapterData.CourseBean courseBean) {
            this.courseBean = courseBean;
        }
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public final RvCourseCenterAdapter adapter = RvCourseCenterAdapter.this;
        public ImageView ivPackagePic;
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
        public ChapterData.PagckageBean packageBean;

        public PackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder after binding; the listener gets both this holder and the
            // enclosing adapter.
            itemView.setOnClickListener(new CoursePackageClickListener(this,RvCourseCenterAdapter.this));
        }

        public final void setPackageBean(ChapterData.PagckageBean packageBean) {
            this.packageBean = packageBean;
        }
    }


}
