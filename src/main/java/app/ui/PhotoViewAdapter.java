/*
 * Specializes ViewListPagerAdapter for PhotoView pages, handing the view list straight to the
 * superclass.
 */
package app.ui;

import com.valrira.hpcalligraphy.view.photoview.PhotoView;

import java.util.List;

public class PhotoViewAdapter extends ViewListPagerAdapter<PhotoView> {

    public PhotoViewAdapter(List<PhotoView> views) {
        super(views);
    }
}
