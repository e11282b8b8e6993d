/*
 * Confirm button of the grade popup in user settings: it takes the GradeItem at the adapter's
 * selected position, resets the activity's pending request count to 0, closes the grade window and
 * sends an update of the "grade" field with the item's id.
 */
package app.listeners;

import android.view.View;

import app.model.GradeItem;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.adapter.RvGradePopAdapter;

import java.util.List;

/**
 * 年级弹窗确定按钮监听
 */
public class UserSettingGradeConfirmClickListener implements View.OnClickListener {
    public final UserSettingActivity activity;
    public final List items;
    public final RvGradePopAdapter adapter;

    public UserSettingGradeConfirmClickListener(UserSettingActivity activity, List items, RvGradePopAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // items is a raw list cast per element, so it must hold GradeItem objects, and the
        // selected position must be a valid index in it.
        GradeItem gradeItem = (GradeItem) items.get(adapter.getSelectedPosition());
        UserSettingActivity.setPendingRequestCount(activity, 0);
        UserSettingActivity.dismissGradeWindow(activity);
        // The pending request count is reset and the window closed before the grade update is sent.
        UserSettingActivity.updateUserInfo(activity, gradeItem.getId(), "grade");
    }
}
