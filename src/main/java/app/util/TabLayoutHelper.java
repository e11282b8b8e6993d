/*
 * Schedules a TabLayoutAdjuster with post, so the tab spacing changes later on the UI thread
 * rather than during this call.
 */
package app.util;

import android.content.Context;
import android.support.design.widget.TabLayout;

public class TabLayoutHelper {

    /**
     * 工作时利用post方法，使TabLayout布局完成后再进行微调
     */
    public static void postAdjustment(Context context,TabLayout tabLayout) {
        tabLayout.post(new TabLayoutAdjuster(tabLayout,context));
    }

}
