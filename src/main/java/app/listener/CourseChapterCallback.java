/*
 * Receives the chapter data requested for a CoursePagerItemFragment and writes it into that
 * fragment's state: the module list, the course list shown by its adapter, and the loaded flag.
 * Module tabs are built only when the subject id is not -1; otherwise the module tab bar is
 * hidden. When the module list was flagged as changed, the tab of the current module id is
 * selected again and the flag is cleared. Both outcomes end by hiding the loading view.
 */
package app.listener;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.CoursePagerItemFragment;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.MyChapterBean;

import retrofit2.Call;

public class CourseChapterCallback extends HttpCallback<BaseResponse<MyChapterBean>> {
    public final CoursePagerItemFragment fragment;

    public CourseChapterCallback(CoursePagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        // Clearing the changed flag here means a later successful load re-selects a module tab
        // only if the flag is set again.
        CoursePagerItemFragment.setModuleChanged(fragment, false);
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
        fragment.hideLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<MyChapterBean>> call,
                          BaseResponse<MyChapterBean> myChapterBeanBaseResponse) {
        CoursePagerItemFragment.setModules(fragment, myChapterBeanBaseResponse.getData().getModules());
        if (CoursePagerItemFragment.getSubjectId(fragment) != -1) {
            CoursePagerItemFragment.populateTabs(fragment);
        } else {
            fragment.tlCouseModule.setVisibility(View.GONE);
        }

        CoursePagerItemFragment.setCourses(fragment, myChapterBeanBaseResponse.getData().getCourse());
        // The adapter takes the course list just stored on the fragment, so the item count below
        // reflects this response.
        CoursePagerItemFragment.getAdapter(fragment).setData(CoursePagerItemFragment.getCourses(fragment));

        // The blank layout is shown only when the adapter holds zero items after setData.
        fragment.layoutBlank.setVisibility(CoursePagerItemFragment.getAdapter(fragment).getItemCount() == 0
                ? View.VISIBLE : View.GONE);
        CoursePagerItemFragment.setLoaded(fragment, true);
        Log.e("TAG", "" + CoursePagerItemFragment.getSubjectId(fragment) + ""
                + CoursePagerItemFragment.isLoaded(fragment));
        // Re-select the tab of the current module after the module list was changed
        if (CoursePagerItemFragment.isModuleChanged(fragment)
                && CoursePagerItemFragment.getSubjectId(fragment) != -1) {
            CoursePagerItemFragment.updateModuleTabOf(fragment, CoursePagerItemFragment.getModuleId(fragment));
            CoursePagerItemFragment.setModuleChanged(fragment, false);
        }
        fragment.hideLoading();
    }
}
