/*
 * Handles the result of an avatar upload. On success it tells the settings activity that the
 * avatar was uploaded. Both outcomes show a toast and then recycle the uploaded bitmap.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.callback.HttpCallback;

import retrofit2.Call;

public class AvatarUploadCallback extends HttpCallback<BaseResponse> {

    /**
     * Both result paths recycle this bitmap, so the caller must not draw it after the upload
     * finishes.
     */
    public final Bitmap bitmap;
    public final UserSettingActivity activity;

    public AvatarUploadCallback(UserSettingActivity userSettingActivity, Bitmap bitmap) {
        this.activity = userSettingActivity;
        this.bitmap = bitmap;
    }

    @Override
    public void onError(int code, String msg) {
        Toast.makeText(activity, "头像上传失败,请重试", Toast.LENGTH_SHORT).show();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
        UserSettingActivity.onAvatarUploaded(activity);
        Toast.makeText(activity, "头像上传成功", Toast.LENGTH_SHORT).show();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
