/*
 * Shows the photo of a clicked image in the given PhotoView, handing over a PhotoHideRunnable
 * built from this listener. The photo info is read from the clicked view, which must be an
 * ImageView or the cast throws.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.photo.PhotoInfo;
import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.view.photoview.PhotoView;

public class PhotoClickListener implements View.OnClickListener {
    public final SubmitFeedActivity activity;
    public final PhotoView photoView;

    public PhotoClickListener(SubmitFeedActivity activity, PhotoView photoView) {
        this.activity = activity;
        this.photoView = photoView;
    }

    @Override
    public void onClick(View v) {
        PhotoInfo photoInfo = PhotoView.getPhotoInfo((ImageView) v);
        photoView.showPhoto(photoInfo, new PhotoHideRunnable(this));
    }
}
