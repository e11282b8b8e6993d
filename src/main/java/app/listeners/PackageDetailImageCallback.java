/*
 * Receives a long detail image from Picasso and cuts it into slices sized to the GPU texture
 * limit, adding them to the package detail activity's image list. On success the preview is
 * hidden, the adapter gets the updated list and this target leaves the activity's pending
 * requests; on failure only that removal happens.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import app.image.AppImageLoader;
import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.obvimex.libhttp.model.LongImageInfoBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public  class PackageDetailImageCallback implements Target {

        public final PackageDetailActivity activity;
    /**
     * Width in pixels each piece is shown at; heights scale by displayWidth divided by the bitmap
     * width.
     */
    public final  int displayWidth;

    public PackageDetailImageCallback(PackageDetailActivity activity, int displayWidth) {
        this.activity = activity;
        this.displayWidth = displayWidth;
    }

    @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // For a 1000x6000 bitmap shown 500 wide the factor is 0.5, giving a scaled height of
            // 3000.
            int scaledHeight = (int) (bitmapHeight * (1.0f * displayWidth / bitmapWidth));
            int maxTextureSize;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The limit is queried on Lollipop and later and read from a stored value before;
                // a result of 0 sends the image to the unsliced branch at the end.
                maxTextureSize = AppImageLoader.getInstance().queryMaxTextureSize();
            } else {
                maxTextureSize = AppImageLoader.getInstance().getMaxTextureSize();
            }
            if (maxTextureSize != 0) {
                // Only images taller than half the limit are cut; with a limit of 4096 half is
                // 2048, so the 3000-pixel example is sliced.
                if (scaledHeight > maxTextureSize / 2) {
                    // 图片过长时按纹理上限切成多段显示
                    int sliceHeight = maxTextureSize / 2 - 200;
                    // Slices are 200 source pixels under half the limit: with 4096 that is 1848
                    // rows, shown 924 high at factor 0.5.
                    int overHeight = (int) (sliceHeight * (1.0f * displayWidth / bitmapWidth));
                    // Number of full slices: 6000 / 1848 = 3, covering 5544 rows.
                    int hotCount = bitmapHeight / sliceHeight;
                    for (int i = 0; i < hotCount; i++) {
                        LongImageInfoBean imageInfoHot = new LongImageInfoBean();
                        imageInfoHot.setCloseHardware(false);
                        Bitmap bitmapHot = Bitmap.createBitmap(bitmap, 0, sliceHeight * i, bitmapWidth, sliceHeight);
                        imageInfoHot.setBitmap(bitmapHot);
                        imageInfoHot.setImageWidth(displayWidth);
                        imageInfoHot.setImageHeight(overHeight);
                        PackageDetailActivity.getImageList(activity).add(imageInfoHot);
                    }
                    // The leftover 456 rows become one more slice shown at scaledHeight %
                    // overHeight, 3000 % 924 = 228, which matches 456 at factor 0.5.
                    if (bitmapHeight % sliceHeight != 0) {
                        LongImageInfoBean imageInfoLast = new LongImageInfoBean();
                        imageInfoLast.setCloseHardware(false);
                        Bitmap bitmapLast = Bitmap.createBitmap(bitmap, 0, sliceHeight * hotCount, bitmapWidth, bitmapHeight - sliceHeight * hotCount);
                        imageInfoLast.setBitmap(bitmapLast);
                        imageInfoLast.setImageWidth(displayWidth);
                        imageInfoLast.setImageHeight(scaledHeight % overHeight);
                        PackageDetailActivity.getImageList(activity).add(imageInfoLast);
                    }
                } else {
                    // Short enough for one texture: the original bitmap is added whole at its
                    // scaled height.
                    LongImageInfoBean imageInfo = new LongImageInfoBean();
                    imageInfo.setCloseHardware(false);
                    imageInfo.setBitmap(bitmap);
                    imageInfo.setImageWidth(displayWidth);
                    imageInfo.setImageHeight(scaledHeight);
                    PackageDetailActivity.getImageList(activity).add(imageInfo);
                }
            } else {
                LongImageInfoBean imageInfo = new LongImageInfoBean();
                // With a limit of 0 the whole bitmap is kept and the close-hardware flag is set to
                // true, unlike the sliced and short cases.
                imageInfo.setCloseHardware(true);
                imageInfo.setBitmap(bitmap);
                imageInfo.setImageWidth(displayWidth);
                imageInfo.setImageHeight(scaledHeight);
                PackageDetailActivity.getImageList(activity).add(imageInfo);
            }
            activity.ivPreView.setVisibility(View.GONE);
            PackageDetailActivity.getImageAdapter(activity).upData(PackageDetailActivity.getImageList(activity));
            // Picasso keeps only a weak reference to a Target, so this one needs a strong
            // reference elsewhere until a callback arrives; it is dropped here once done.
            PackageDetailActivity.getPendingRequests(activity).remove(this);
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            // Nothing is added on failure; the image list and preview stay as they were.
            PackageDetailActivity.getPendingRequests(activity).remove(this);
        }
    }
