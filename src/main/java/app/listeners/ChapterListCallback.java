/*
 * Handles the chapter-list response for the course center screen. On success it refills the
 * activity's version lists (except for subject ids 1, 3 and 7), stores the course, package and
 * module data, rebuilds one pager page per module and selects the page whose module id equals the
 * activity's current module. On error it only logs and hides the loading indicator. All state
 * lives in the activity and is reached through its static accessors, so the callback must be given
 * the activity whose request it answers.
 */
package app.listeners;

import android.util.Log;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ChapterData;

import retrofit2.Call;

public class ChapterListCallback extends HttpCallback<BaseResponse<ChapterData>> {
    public final CourseCenterActivity activity;

    public ChapterListCallback(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("TAG", "onError" + msg);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Call<BaseResponse<ChapterData>> call, BaseResponse<ChapterData> response) {
        // For subject ids 1, 3 and 7 the version lists and their adapter keep whatever they held
        // before.
        if (CourseCenterActivity.getSubjectId(activity) != 1 && CourseCenterActivity.getSubjectId(activity) != 3 && CourseCenterActivity.getSubjectId(activity) != 7) {
            CourseCenterActivity.setVersionBeans(activity, response.getData().getVersions());
            CourseCenterActivity.getVersionNames(activity).clear();
            CourseCenterActivity.getSelectedIds(activity).clear();
            CourseCenterActivity.getFilteredVersionBeans(activity).clear();
            // The three lists are cleared before this null check, so a null versions list leaves
            // them empty and the version adapter is not refreshed.
            if (CourseCenterActivity.getVersionBeans(activity) != null) {
                for (ChapterData.VersionsBean bean : CourseCenterActivity.getVersionBeans(activity)) {
                    // A bean with id -1 is put at index 0 of all three parallel lists. For
                    // example, ids 5, -1, 8 give the order -1, 5, 8. If there are several -1
                    // beans, the last one ends up first.
                    if (bean.getId() == -1) {
                        CourseCenterActivity.getSelectedIds(activity).add(0, bean.getId());
                        CourseCenterActivity.getVersionNames(activity).add(0, bean.getName());
                        CourseCenterActivity.getFilteredVersionBeans(activity).add(0, bean);
                    } else {
                        CourseCenterActivity.getSelectedIds(activity).add(bean.getId());
                        CourseCenterActivity.getVersionNames(activity).add(bean.getName());
                        CourseCenterActivity.getFilteredVersionBeans(activity).add(bean);
                    }
                }
                CourseCenterActivity.getVersionAdapter(activity).setData(CourseCenterActivity.getVersionNames(activity));
            }
        }
        CourseCenterActivity.setCourseBeans(activity, response.getData().getCourse());
        CourseCenterActivity.setPackageBeans(activity, response.getData().getPackages());
        CourseCenterActivity.setModuleBeans(activity, response.getData().getModules());
        CourseCenterActivity.getPageTitles(activity).clear();
        CourseCenterActivity.getPageViews(activity).clear();
        activity.vpCourseChoose.removeAllViews();
        for (ChapterData.ModulesBean mBean : CourseCenterActivity.getModuleBeans(activity)) {
            CourseCenterActivity.getPageTitles(activity).add(mBean.getName());
        }

        // Defaults to 0, so the first page is shown when no module id matches. When several match,
        // the last match wins.
        int moduleIndex = 0;
        for (int i = 0; i < CourseCenterActivity.getModuleBeans(activity).size(); i++) {
            int moduleId = CourseCenterActivity.getModuleBeans(activity).get(i).getId();
            if (moduleId == CourseCenterActivity.getModuleId(activity)) {
                moduleIndex = i;
            }
            // Page views are added in module order, so they stay index-aligned with the titles
            // filled above.
            CourseCenterActivity.getPageViews(activity).add(activity.createModuleView(moduleId));
        }
        // The adapter learns the new page count before setCurrentItem applies the index.
        CourseCenterActivity.getCoursePagerAdapter(activity).notifyDataSetChanged();
        Log.e("TAG", "module" + CourseCenterActivity.getModuleId(activity) + "--moduleIndex" + moduleIndex);
        activity.vpCourseChoose.setCurrentItem(moduleIndex);
        activity.dismissLoading();
    }
}
