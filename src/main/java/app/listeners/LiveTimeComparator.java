/*
 * Orders indices into the live course center's video list by each video's live_time, parsed as a
 * long, with the earliest first.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

import java.util.Comparator;

public class LiveTimeComparator implements Comparator<Integer> {
    private final LiveCourseDetailCallback holder;

    public LiveTimeComparator(LiveCourseDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public int compare(Integer o1, Integer o2) {
        long diff = Long.parseLong(LiveCourseCenterActivity.getVideoList(holder.activity).get(o1).getLive_time()) -
                Long.parseLong(LiveCourseCenterActivity.getVideoList(holder.activity).get(o2).getLive_time());
        // The long difference is mapped to -1, 0 or 1 instead of being cast to int, so large time
        // gaps cannot flip the sign.
        if (diff == 0) {
            return 0;
        } else if (diff > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
