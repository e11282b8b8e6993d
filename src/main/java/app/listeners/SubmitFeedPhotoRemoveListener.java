/*
 * Removes one attached photo from the feedback form: its row view, its PhotoView entry and its
 * upload item. It then updates the count, hides the photo area when no photos remain and restores
 * the add button.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.view.photoview.PhotoView;

public class SubmitFeedPhotoRemoveListener implements View.OnClickListener {
    public final SubmitFeedActivity activity;
    public final View view_container;
    public final PhotoView photoView;
    public final SubmitFeedActivity.ImageItem item;

    public SubmitFeedPhotoRemoveListener(SubmitFeedActivity activity, View view_container, PhotoView photoView, SubmitFeedActivity.ImageItem item) {
        this.activity = activity;
        this.view_container = view_container;
        this.photoView = photoView;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        //移除当行图片
        activity.llIvs.removeView(view_container);

        //移除路径
        SubmitFeedActivity.getPhotoViews(activity).remove(photoView);
        // The count is shown against a limit of 3; for example, removing one of three photos gives
        // "2/3".
        activity.tv_pic_num.setText(SubmitFeedActivity.getPhotoViews(activity).size() + "/3");
        //通知数据更新
        SubmitFeedActivity.getAdapter(activity).notifyDataSetChanged();

        if (SubmitFeedActivity.getPhotoViews(activity).size() == 0) {
            activity.rlPhoto.setVisibility(View.GONE);
        }

        /**
         * 移除要上传的图片
         */
        SubmitFeedActivity.getUploadItems(activity).remove(item);

        /**
         * 移除之后显示上传按钮
         */
        if (activity.llIvs.getChildCount() < 3) {//最多上传3张
            // The add button reappears whenever fewer than three rows remain, a check based on
            // child views rather than on the photo list.
            activity.ivAdd.setVisibility(View.VISIBLE);
        }
    }
}
