/*
 * Star-rating tap handler on the video detail screen. Each star's tag holds its zero-based index;
 * a tap stores index plus one as the user rating, shows the label for that level and redraws the
 * stars, filling all up to the tapped one and giving the rest an image chosen by position.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class RatingClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public final TextView ratingText;
    public final LinearLayout starContainer;

    public RatingClickListener(VideoDetailActivity activity, TextView ratingText, LinearLayout starContainer) {
        this.activity = activity;
        this.ratingText = ratingText;
        this.starContainer = starContainer;
    }

    @Override
    public void onClick(View v) {
        // Each star needs an Integer tag; a missing tag fails when unboxed. Example: tapping the
        // star tagged 2 stores rating 3, shows 良好 and fills stars 0 to 2.
        int currentRating = (Integer) v.getTag();
        VideoDetailActivity.setUserRating(activity, currentRating + 1);
        
        // Update rating text
        switch (currentRating) {
            // A tag outside 0 to 4 leaves the label text as it was.
            case 0:
                ratingText.setText("较差");
                break;
            case 1:
                ratingText.setText("普通");
                break;
            case 2:
                ratingText.setText("良好");
                break;
            case 3:
                ratingText.setText("推荐");
                break;
            case 4:
                ratingText.setText("优秀");
                break;
        }
        
        // Highlight selected stars
        for (int i = 0; i <= currentRating; i++) {
            ((ImageView) starContainer.getChildAt(i)).setImageResource(R.drawable.star_selected);
        }
        
        // Un-highlight non-selected stars
        for (int i = starContainer.getChildCount() - 1; i > currentRating; i--) {
            // The unselected stars run from the last child down to just after the tapped one.
            // Index 0 has no case, but it is never above the tapped index, so this loop never
            // reaches it.
            switch (i) {
                case 4:
                    ((ImageView) starContainer.getChildAt(i)).setImageResource(R.drawable.star);
                    break;
                case 3:
                    ((ImageView) starContainer.getChildAt(i)).setImageResource(R.drawable.star_recommended);
                    break;
                case 2:
                    ((ImageView) starContainer.getChildAt(i)).setImageResource(R.drawable.star_good);
                    break;
                case 1:
                    ((ImageView) starContainer.getChildAt(i)).setImageResource(R.drawable.star_blank);
                    break;
            }
        }
    }
}
