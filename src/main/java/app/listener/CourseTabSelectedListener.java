/*
 * Reacts to a module tab being chosen in a CoursePagerItemFragment. The tab's position indexes the
 * fragment's module list, and that module's id becomes the current module id. The adapter then
 * re-filters the stored courses by that id. Selections are ignored while the fragment's
 * tab-selection flag is off.
 */
package app.listener;

import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.CoursePagerItemFragment;
import com.obvimex.libhttp.model.MyChapterBean;

import widget.TabSelectedListener;

public class CourseTabSelectedListener extends TabSelectedListener {
    public final CoursePagerItemFragment fragment;

    public CourseTabSelectedListener(CoursePagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (CoursePagerItemFragment.isTabSelectionEnabled(fragment)) {
            Log.e("TAG", "OnTabSelectedSimpleListener");
            int position = tab.getPosition();
            // Tab positions must line up with the module list, or get throws
            // IndexOutOfBoundsException.
            MyChapterBean.ModulesBean modulesBean = CoursePagerItemFragment.getModules(fragment).get(position);
            CoursePagerItemFragment.setModuleId(fragment, modulesBean.getId());
            CoursePagerItemFragment.getAdapter(fragment).updateCourses(CoursePagerItemFragment.getCourses(fragment),
                    CoursePagerItemFragment.getModuleId(fragment));
            // The blank view appears when no stored course matches the chosen module.
            fragment.layoutBlank.setVisibility(CoursePagerItemFragment.getAdapter(fragment).getItemCount() == 0
                    ? View.VISIBLE : View.GONE);
        }
    }
}
