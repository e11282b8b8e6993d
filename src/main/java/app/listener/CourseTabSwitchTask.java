/*
 * Moves the course pager to a target position, or reloads the current page's module if the pager
 * is already there. It then makes the first page visible once after a login and syncs the pending
 * subject and module ids.
 */
package app.listener;

import com.valrira.hpcalligraphy.fragment.CourseFragment;

public class CourseTabSwitchTask implements Runnable {

    public final CourseSubjectsCallback host;
    public final int position;

    public CourseTabSwitchTask(CourseSubjectsCallback host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void run() {
        // When switching, the loading flag is set and the module is selected on the current page
        // before the pager moves; when already on the target, selectModuleAndReload reloads in
        // place.
        if (this.host.fragment.vpCourse.getCurrentItem() != this.position) {
            CourseFragment.setLoading(this.host.fragment, true);
            CourseFragment.getCurrentFragment(this.host.fragment).selectModule(CourseFragment.getModuleId(this.host.fragment));
            this.host.fragment.vpCourse.setCurrentItem(this.position, false);
        } else {
            CourseFragment.getCurrentFragment(this.host.fragment).selectModuleAndReload(CourseFragment.getModuleId(this.host.fragment));
        }

        if (CourseFragment.isLoggedIn(this.host.fragment)) {
            CourseFragment.getPageFragments(this.host.fragment).get(0).setUserVisibleHint(true);
            CourseFragment.setLoggedIn(this.host.fragment, false);
        }

        // Both pending id lists are cleared right after syncModules, so the next run does not send
        // the same ids again.
        CourseFragment.syncModules(this.host.fragment, CourseFragment.getPendingSubjectIds(this.host.fragment), CourseFragment.getPendingModuleIds(this.host.fragment));
        CourseFragment.getPendingSubjectIds(this.host.fragment).clear();
        CourseFragment.getPendingModuleIds(this.host.fragment).clear();
    }
}
