/*
 * Grid span lookup for the grade list on the registration details screen. Items with an empty name
 * take 3 spans; all other items take 1.
 */
package app.listeners;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

import java.util.List;

import app.model.GradeItem;

public class RegisterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final RegisterDetailInfoActivity activity;
    private final List items;

    public RegisterSpanSizeLookup(RegisterDetailInfoActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getSpanSize(int position) {
        // TextUtils.isEmpty is true for both null and "", so items with a missing name also get
        // the wide span.
        if (TextUtils.isEmpty(((GradeItem) items.get(position)).getName())) {
            return 3;
        }
        return 1;
    }
}
