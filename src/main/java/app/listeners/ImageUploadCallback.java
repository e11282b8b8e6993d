/*
 * Tracks one image upload for the feedback form. On success the server's image URL is stored on
 * the pending item and the counter shows the photo count out of 3. On error the item's view, photo
 * view and upload entry are removed, and the add button is shown again so another image can be
 * picked.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;
import com.obvimex.libhttp.model.ImageUploadData;

import retrofit2.Call;

public class ImageUploadCallback extends HttpCallback<BaseResponse<ImageUploadData>> {
    public final SubmitFeedActivity activity;
    public final SubmitFeedActivity.ImageItem holder;

    public ImageUploadCallback(SubmitFeedActivity activity, SubmitFeedActivity.ImageItem holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Call<BaseResponse<ImageUploadData>> call, BaseResponse<ImageUploadData> response) {
        this.holder.url = response.getData().getImage();
        // The counter reads the size of the photo-view list, so two photo views show "2/3".
        this.activity.tv_pic_num.setText(SubmitFeedActivity.getPhotoViews(this.activity).size() + "/3");
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        this.activity.llIvs.removeView(this.holder.view);
        // The add button may have been hidden when the limit was reached; freeing a slot makes it
        // visible again.
        if (this.activity.ivAdd.getVisibility() == View.GONE) {
            this.activity.ivAdd.setVisibility(View.VISIBLE);
        }
        SubmitFeedActivity.getPhotoViews(this.activity).remove(this.holder.photoView);
        SubmitFeedActivity.getAdapter(this.activity).notifyDataSetChanged();
        SubmitFeedActivity.getUploadItems(this.activity).remove(this.holder);
    }
}
