package anim;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * Item animator of the my-course list: the default add, remove, move and change animations,
 * held on the list it animates.
 */
public class CourseItemAnimator extends DefaultItemAnimator {

    public final RecyclerView recyclerView;

    public CourseItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        setAddDuration(300);
        setRemoveDuration(300);
    }
}
