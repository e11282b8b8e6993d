/*
 * Opens SubmitFeedActivity's full-screen photo viewer on the tapped thumbnail. It reads the tapped
 * image's photo info, moves the pager to that item's index in the upload list without animation,
 * shows the viewer layer and passes the info to the photo view.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.photo.PhotoInfo;
import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.view.photoview.PhotoView;

/**
 * SubmitFeedActivity - 图片点击事件.
 */
public class SubmitFeedPhotoClickListener implements View.OnClickListener {

    public final SubmitFeedActivity activity;
    public final SubmitFeedActivity.ImageItem photoItem;
    public final PhotoView photoView;

    public SubmitFeedPhotoClickListener(SubmitFeedActivity activity, SubmitFeedActivity.ImageItem photoItem, PhotoView photoView) {
        this.activity = activity;
        this.photoItem = photoItem;
        this.photoView = photoView;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is cast to ImageView, so this listener must be attached only to image
        // views.
        PhotoInfo photoInfo = PhotoView.getPhotoInfo((ImageView) view);
        int position = SubmitFeedActivity.getUploadItems(activity).indexOf(photoItem);
        activity.vpPhotos.setCurrentItem(position, false);
        activity.rlPhoto.setVisibility(View.VISIBLE);
        photoView.showPhotoInfo(photoInfo);
    }
}
