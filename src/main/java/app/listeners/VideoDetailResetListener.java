package app.listeners;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

/**
 * Clears the chosen image: hides the preview, disables its button, drops the bitmap and resets the
 * cropped image data to an empty string, not null.
 */
public class VideoDetailResetListener implements android.view.View.OnClickListener {
    public final VideoDetailActivity activity;
    public VideoDetailResetListener(VideoDetailActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { com.valrira.hpcalligraphy.activity.VideoDetailActivity.getImagePreview(this.activity).setVisibility(android.view.View.GONE); com.valrira.hpcalligraphy.activity.VideoDetailActivity.getImageButton(this.activity).setEnabled(false); com.valrira.hpcalligraphy.activity.VideoDetailActivity.setImageBitmap(this.activity, (android.graphics.Bitmap) null); com.valrira.hpcalligraphy.activity.VideoDetailActivity.setCropImageData(this.activity, ""); }
}
