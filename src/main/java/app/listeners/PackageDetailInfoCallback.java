/*
 * The package detail activity's state is written through its static accessors, and its views are
 * set directly from one response. Courses are appended and the adapter is refreshed. A description
 * image is loaded only when its value is a web URL that names a png or jpg file. The in_cart and
 * is_buy flags choose the cart button text and whether the price layout is shown.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import util.DensityUtil;
import app.image.ScreenUtil;
import app.util.TextHelper;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.PackageDetailBean;

import java.util.List;

import retrofit2.Call;

/**
 * Fills the package detail screen from the response. When the data payload is null nothing is
 * updated, but the loading indicator is still dismissed.
 */
public class PackageDetailInfoCallback extends HttpCallback<BaseResponse<PackageDetailBean>> {
    public final PackageDetailActivity activity;

    public PackageDetailInfoCallback(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponse<PackageDetailBean>> call, BaseResponse<PackageDetailBean> response) {
        PackageDetailBean packageDetail = response.getData();
        if (packageDetail != null) {
            List<PackageDetailBean.CoursesBean> courses = packageDetail.getCourses();
            // A null or empty course list leaves both the list and its adapter untouched.
            if (courses != null && courses.size() != 0) {
                // Courses are appended to whatever the list already holds, not swapped in.
                PackageDetailActivity.getCourseList(activity).addAll(courses);
                PackageDetailActivity.getCourseAdapter(activity).notifyDataSetChanged();
            }
            // The response title is stored through setPackagePrice, read back for the top bar, and
            // used as the share title by the share listeners.
            PackageDetailActivity.setPackagePrice(activity, packageDetail.getTitle());
            activity.topbar.setTitle(PackageDetailActivity.getPackagePrice(activity));
            activity.tvCourse.setText("课程 : " + packageDetail.getCourse_num() + "个");
            activity.tvCourseNum.setText(packageDetail.getCourse_num() + "个");
            activity.tvVideo.setText("视频 : " + packageDetail.getVideo_num() + "集");
            activity.tvExercise.setText("习题 : " + packageDetail.getQuestion_num() + "题");
            // String concatenation turns a null description into the text "null".
            activity.tvDesc.setText("" + packageDetail.getDesc());
            PackageDetailActivity.setPackageTitle(activity, "" + packageDetail.getImg());
            PackageDetailActivity.setPackageDesc(activity, packageDetail.getDesc_img());
            //描述中有图，从网络加载图片

            if (!TextUtils.isEmpty(PackageDetailActivity.getPackageDesc(activity)) && Patterns.WEB_URL.matcher(PackageDetailActivity.getPackageDesc(activity)).matches()) {
                // The extension test is a case-sensitive substring check, so a URL such as one
                // ending in ".jpg?size=1" passes while ".PNG" does not.
                if (PackageDetailActivity.getPackageDesc(activity).contains(".png") || PackageDetailActivity.getPackageDesc(activity).contains(".jpg") || PackageDetailActivity.getPackageDesc(activity).contains(".jpeg")) {
                    activity.ivPreView.setVisibility(View.VISIBLE);
                    activity.mlvImgList.setVisibility(View.VISIBLE);
                    // The image fills the screen width minus 24dp. For example, a 1080px-wide
                    // screen at density 3 gives 1080 - 72 = 1008px, and a height of 756px from the
                    // 0.75 ratio.
                    int width = ScreenUtil.getScreenWidth(activity) - DensityUtil.dipToPx(activity, 24.0F);

                    ViewGroup.LayoutParams params = activity.ivPreView.getLayoutParams();
                    params.height = (int) (width * 0.75);

                    activity.loadImage(PackageDetailActivity.getPackageDesc(activity), width);
                }
            }
            // Only a value of 1 relabels the cart button; any other value clears the purchasing
            // flag but leaves the button text as it was.
            if (packageDetail.getIn_cart() == 1) {
                PackageDetailActivity.setPurchasing(activity, true);
                activity.btnAddcart.setText("前往购物车");
            } else PackageDetailActivity.setPurchasing(activity, false);

            // An is_buy of 1 hides the whole button layout, so prices are filled in only when the
            // package has not been bought.
            if (packageDetail.getIs_buy() == 1) {
                activity.layoutBtn.setVisibility(View.GONE);
            } else {
                activity.tvPrice.setText(packageDetail.getPrice());
                activity.tvYprice.setText(packageDetail.getYprice());
                // The strike line is made 2px wider than the measured old-price text.
                activity.tvYpriceLine.setWidth(TextHelper.measureViewWidth((View) activity.tvYprice) + 2);
            }
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(int code, String msg) {
        // On error the loading indicator is dismissed and no message is shown.
        activity.dismissLoading();
    }
}
