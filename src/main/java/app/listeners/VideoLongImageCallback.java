/*
 * Picasso target that turns a downloaded long image into rows for the video detail page. It scales
 * the bitmap to targetWidth and asks the image loader for the maximum texture size. If the scaled
 * height is more than half of that size, it cuts the original into strips of half that size minus
 * 400 pixels, plus one remainder strip. Each piece goes into the activity's image list as a
 * LongImageInfoBean, and the list is handed to the long image adapter. The target removes itself
 * from the activity's pending targets whether the load succeeds or fails.
 */
package app.listeners;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import app.image.AppImageLoader;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.obvimex.libhttp.model.LongImageInfoBean;

public class VideoLongImageCallback implements Target {
    public final VideoDetailActivity activity;
    public final int targetWidth;

    public VideoLongImageCallback(VideoDetailActivity activity, int targetWidth) {
        this.activity = activity;
        this.targetWidth = targetWidth;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) { // 图片可能分块,所以先计算大图的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //以targetWidth为标准,按比例缩放
        float imageScale = 1f * targetWidth / width;
        // Example: a 1080x6000 bitmap with targetWidth 720 gives a scale of about 0.6667 and a
        // scaled height of 4000.
        int imageHeight = (int) (height * imageScale);
        int maxHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            maxHeight = AppImageLoader.getInstance().queryMaxTextureSize();
        } else {
            maxHeight = AppImageLoader.getInstance().getMaxTextureSize();
        }
        LongImageInfoBean imageInfoBean;
        // A max of 0 is treated as no limit, so the whole image is added with closeHardware set to
        // true.
        if (maxHeight != 0) {// 有限高
            if (imageHeight > maxHeight / 2) {// 缩放后高度大于最大高/2,就需要分割显示
                // With a max texture size of 4096, partHeight is 2048 - 400 = 1648 original rows,
                // and each strip is shown 1648 * 0.6667 high, about 1098.7, cast to 1098.
                int partHeight = maxHeight / 2 - 400;     //每块的原始高度为最大高/2-400
                float partScaleHeight = partHeight * imageScale;
                // Integer division: 6000 / 1648 gives 3 full strips, covering rows 0 to 4943.
                int partNum = height / partHeight;
                for (int i = 0; i < partNum; i++) { //从上往下分成若干块
                    imageInfoBean = new LongImageInfoBean();
                    imageInfoBean.setCloseHardware(false);
                    // Strips are cut from the unscaled bitmap; only the stored width and height
                    // carry the scale.
                    imageInfoBean.setBitmap(Bitmap.createBitmap(bitmap, 0, partHeight * i, width, partHeight));
                    imageInfoBean.setImageWidth(targetWidth);
                    imageInfoBean.setImageHeight((int) partScaleHeight);
                    VideoDetailActivity.getImageList(activity).add(imageInfoBean);
                }
                // Remainders in the example: 4000 % 1098 = 706 scaled rows and 6000 % 1648 = 1056
                // original rows, so a fourth strip 1056 rows tall starts at row 4944 and is shown
                // 706 high.
                int lastPartHeightScaled = imageHeight % (int) partScaleHeight;
                int lastPartHeightOri = height % partHeight;
                if (lastPartHeightScaled != 0 && lastPartHeightOri != 0) {// 根据取整余数大小，就添加一块余留的图片
                    imageInfoBean = new LongImageInfoBean();
                    imageInfoBean.setCloseHardware(false);
                    imageInfoBean.setBitmap(Bitmap.createBitmap(bitmap, 0, partHeight * partNum, width, lastPartHeightOri));
                    imageInfoBean.setImageWidth(targetWidth);
                    imageInfoBean.setImageHeight(lastPartHeightScaled);
                    VideoDetailActivity.getImageList(activity).add(imageInfoBean);
                }
            } else {        // 不用分割,直接添加到集合
                imageInfoBean = new LongImageInfoBean();
                imageInfoBean.setCloseHardware(false);
                imageInfoBean.setBitmap(bitmap);
                imageInfoBean.setImageWidth(targetWidth);
                imageInfoBean.setImageHeight(imageHeight);
                VideoDetailActivity.getImageList(activity).add(imageInfoBean);
            }
        } else {  // 无限高,直接添加到集合
            imageInfoBean = new LongImageInfoBean();
            imageInfoBean.setCloseHardware(true);
            imageInfoBean.setBitmap(bitmap);
            imageInfoBean.setImageWidth(targetWidth);
            imageInfoBean.setImageHeight(imageHeight);
            VideoDetailActivity.getImageList(activity).add(imageInfoBean);
        }
        // Pieces are appended, so entries already in the list stay; the preview is hidden and the
        // adapter receives the whole list.
        activity.courseIntroHolder.ivPreView.setVisibility(View.GONE);
        VideoDetailActivity.getLongImageAdapter(activity).upData(VideoDetailActivity.getImageList(activity));
        // Removal happens here and on failure, so the pending list drops this target once its load
        // settles.
        VideoDetailActivity.getPendingTargets(activity).remove(this);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        VideoDetailActivity.getPendingTargets(activity).remove(this);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
