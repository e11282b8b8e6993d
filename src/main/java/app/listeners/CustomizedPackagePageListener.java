/*
 * Updates the package-setup pager's heading and dot indicator when a page is selected, and ignores
 * scroll callbacks. Page 0 asks for the grade and page 1 for the textbook; any other page leaves
 * the heading unchanged.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;

public class CustomizedPackagePageListener implements ViewPager.OnPageChangeListener {
    public final CustomizedPackageActivity activity;

    public CustomizedPackagePageListener(CustomizedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.tvChooseItem.setText("选择你的年级");
        } else if (position == 1) {
            activity.tvChooseItem.setText("选择你的教材");
        }
        //改变小圆点状态
        for (int i = 0; i < activity.llGuideCircle.getChildCount(); i++) {
            // Every child of llGuideCircle is cast to ImageView. The dot whose index equals the
            // page gets the blue drawable and the others get white, so page 1 of three marks only
            // the middle dot.
            ImageView iv = (ImageView) activity.llGuideCircle.getChildAt(i);
            if (i == position) {
                iv.setImageDrawable(ContextCompat.getDrawable(activity.context,R.drawable.circle_blue_bg));
            } else {
                iv.setImageDrawable(ContextCompat.getDrawable(activity.context,R.drawable.circle_white_bg));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
