/*
 * On a page change while the course fragment's loading flag is set, clears that flag and finds the
 * page fragment for the fragment's current subject id. If that page has not loaded and is not
 * marked visible, ShowPageHintRunnable marks it visible 100 ms later. The page is found by subject
 * id, not by the position argument.
 */
package app.listener;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.valrira.hpcalligraphy.fragment.CourseFragment;
import com.valrira.hpcalligraphy.fragment.CoursePagerItemFragment;

public class CoursePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final CourseFragment fragment;

    public CoursePageChangeListener(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Because the flag is cleared first, only the first page change after a load runs this
        // check.
        if(CourseFragment.isLoading(this.fragment)){
            CourseFragment.setLoading(fragment,false);
            // The index of the current subject id in the id list is used as the page index,
            // because ids and pages are kept in the same order.
            CoursePagerItemFragment pageFragment = (CoursePagerItemFragment) CourseFragment.getPageFragments(fragment).get(CourseFragment.getSubjectIds(fragment).indexOf(CourseFragment.getSubjectId(fragment)));
            Log.e("TAGgg","学科:"+CourseFragment.getSubjectId(fragment)+"--加载前--"+pageFragment.hasLoaded()+"--isVisibleToUser--"+pageFragment.getUserVisibleHint());
            if(!pageFragment.hasLoaded()&&!pageFragment.getUserVisibleHint()){ // 该fragment从未加载过
                 new Handler().postDelayed(new ShowPageHintRunnable(this,pageFragment), 100);
            }
        }
    }
}
