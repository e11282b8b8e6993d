/*
 * Handles a textbook pick in the customized-package list. It records the chosen position and name
 * on the activity and marks the textbook step done. If isAllChoosed then passes, it enables the
 * customize button; otherwise it pages the view pager back to its first page.
 */
package app.listeners;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CustomizedPackageActivity;

    // 在这里选择自定义课包
    public class CustomizedPackageItemClickListener implements AdapterView.OnItemClickListener {
        public final CustomizedPackageActivity activity;

        public CustomizedPackageItemClickListener(CustomizedPackageActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CustomizedPackageActivity.getTextbookAdapter(activity).setChoosedPos(position);
            // The name is read from getTextbookNames by the same position, so that list must stay
            // in the adapter's order.
            CustomizedPackageActivity.setChoosedTextbookName(activity, CustomizedPackageActivity.getTextbookNames(activity).get(position));
            CustomizedPackageActivity.setChoosedTextbookPos(activity, position);
            CustomizedPackageActivity.setTextbookChoosed(activity, true);
            if (CustomizedPackageActivity.isAllChoosed(activity)) {
                activity.tvCustomized.setEnabled(true);
                activity.tvCustomized.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.theme_blue));
            } else {
                activity.vpCustomized.setCurrentItem(0, true);
            }
        }
    }
