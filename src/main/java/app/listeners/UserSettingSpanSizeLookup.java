/*
 * Sets grid span sizes for the user setting list. An item whose name is empty or null takes 3
 * spans, and any other item takes 1. Every list element must be a GradeItem, or the cast in
 * getSpanSize throws.
 */
package app.listeners;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import app.model.GradeItem;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;

import java.util.List;

public class UserSettingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final UserSettingActivity activity;
    public final List list;


    public UserSettingSpanSizeLookup(UserSettingActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getSpanSize(int position) {
        if (TextUtils.isEmpty(((GradeItem) list.get(position)).getName())) {
            return 3;
        }
        return 1;
    }
}
