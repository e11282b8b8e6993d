/*
 * Builds or extends the course tabs from a list of enabled subject ids. The fragment keeps three
 * parallel lists (subject ids, titles and page fragments), and index i in each describes the same
 * tab. On the first load a "全部" tab with id -1 comes first, followed by each id in server order.
 * On later loads, ids not yet present are inserted. After the pager adapter is notified, the
 * current page fragment is set, and a pending selection is switched to 200 ms later. On error the
 * callback clears the logged-in flag, hides loading and toasts the message.
 */
package app.listener;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.CourseFragment;
import com.valrira.hpcalligraphy.fragment.CoursePagerItemFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import java.util.List;

import retrofit2.Call;

public class CourseSubjectsCallback extends HttpCallback<BaseResponse<List<Integer>>> {

    public final CourseFragment fragment;

    public CourseSubjectsCallback(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponse<List<Integer>>> call, BaseResponse<List<Integer>> response) {
        List<Integer> enabled = response.getData();
        // A null or empty result keeps the blank layout ("no courses yet").
        if (enabled == null || enabled.size() == 0) {
            fragment.hideLoading();
            return;
        }
        fragment.layoutBlank.setVisibility(View.GONE);
        // An empty id list means no tabs have been built yet.
        if (CourseFragment.getSubjectIds(fragment).size() == 0) {
            // -1 stands for the "全部" tab
            CourseFragment.getSubjectIds(fragment).add(-1);
            CourseFragment.getSubjectIds(fragment).addAll(enabled);
            CourseFragment.getTitles(fragment).add("全部");
            // Titles come from the subject name array indexed by id, so each id must be a valid
            // index; -1 is skipped because its title was added above. Example: enabled [2,5] gives
            // ids [-1,2,5], titles ["全部", names[2], names[5]] and three pages.
            for (int subject : CourseFragment.getSubjectIds(fragment)) {
                if (subject != -1) {
                    CourseFragment.getTitles(fragment).add(CourseFragment.getSubjectNames(fragment)[subject]);
                }
                CourseFragment.getPageFragments(fragment).add(CoursePagerItemFragment.newInstance(subject));
            }
            CourseFragment.getPagerAdapter(fragment).notifyDataSetChanged();
        } else {
            int count = enabled.size();
            for (int i = 0; i < count; i++) {
                int subjectId = enabled.get(i);
                if (!CourseFragment.getSubjectIds(fragment).contains(subjectId)) {
                    // An id at server position i is inserted at list index i+1, after the leading
                    // -1 tab, or appended when i exceeds the list size. Example: ids [-1,2] and
                    // enabled [2,5]; 5 at i=1 is not above size 2, so it goes to index 2.
                    if (i > CourseFragment.getSubjectIds(fragment).size()) {
                        CourseFragment.getSubjectIds(fragment).add(subjectId);
                        CourseFragment.getTitles(fragment).add(CourseFragment.getSubjectNames(fragment)[subjectId]);
                        CourseFragment.getPageFragments(fragment).add(CoursePagerItemFragment.newInstance(subjectId));
                    } else {
                        CourseFragment.getSubjectIds(fragment).add(i + 1, subjectId);
                        CourseFragment.getTitles(fragment).add(i + 1, CourseFragment.getSubjectNames(fragment)[subjectId]);
                        CourseFragment.getPageFragments(fragment).add(i + 1, CoursePagerItemFragment.newInstance(subjectId));
                    }
                }
            }
            CourseFragment.getPagerAdapter(fragment).notifyDataSetChanged(); // 刷新UI
        }
        fragment.hideLoading();
        if (CourseFragment.isNeedSelect(fragment)) {
            CourseFragment.setNeedSelect(fragment,false);
            // The index is looked up after the lists change, so it matches the current subject's
            // place in the new order.
            final int index = CourseFragment.getSubjectIds(fragment).indexOf(CourseFragment.getSubjectId(fragment));
            CourseFragment.setCurrentFragment(fragment,(CoursePagerItemFragment) CourseFragment.getPageFragments(fragment).get(index));
            // The tab switch does not happen inside this callback; CourseTabSwitchTask runs it 200
            // ms later.
            new Handler().postDelayed(new CourseTabSwitchTask(this,index), 200);
        } else {
            // With no pending selection, the tab at index 0 becomes current.
            CourseFragment.setCurrentFragment(fragment,(CoursePagerItemFragment) CourseFragment.getPageFragments(fragment).get(0));
        }
    }

    @Override
    public void onError(int code, String msg) {
        CourseFragment.setLoggedIn(fragment,false);
        fragment.hideLoading();
        Toast.makeText(fragment.context,msg,Toast.LENGTH_SHORT).show();
    }
}
