package app.recycler;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Drop-down filter (textbook version, grade) of the course center.
 */
public class CourseFilterPopup extends PopupWindow {

    public CourseFilterPopup(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
