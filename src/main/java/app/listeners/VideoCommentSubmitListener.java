/*
 * Submits a video comment from VideoDetailActivity. The button is disabled first, the text length
 * is checked, and submitComment is called only with cropped image data.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class VideoCommentSubmitListener implements View.OnClickListener {

    private final VideoDetailActivity ownerActivity;

    public VideoCommentSubmitListener(VideoDetailActivity act) {
        this.ownerActivity = act;
    }

    @Override
    public void onClick(View v) {
        // Disabling the button first blocks a second tap while this click is handled.
        ownerActivity.getSubmitButton(ownerActivity).setEnabled(false);
        String content = ownerActivity.getCommentEdit(ownerActivity).getText().toString();
        // The limit is 100 characters inclusive. With no cropped image data nothing is sent.
        if (content.length() <= 100) {
            // getCropImageData must not be null, because equals is called on its result.
            if (!ownerActivity.getCropImageData(ownerActivity).equals("")) {
                ownerActivity.submitComment(ownerActivity, content, ownerActivity.getCropImageData(ownerActivity));
            }
        } else {
            // A too-long comment re-enables the button so the text can be shortened and sent
            // again.
            ownerActivity.getSubmitButton(ownerActivity).setEnabled(true);
            Toast.makeText(ownerActivity.context, "不能超过100字", Toast.LENGTH_SHORT).show();
        }
    }
}
