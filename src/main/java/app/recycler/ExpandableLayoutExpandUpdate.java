/*
 * Per-frame listener of the expand animation. Each animated integer becomes the content layout's
 * height, and a frame value of 0 hides the content.
 */
package app.recycler;

import android.animation.ValueAnimator;
import android.view.View;

import com.valrira.hpcalligraphy.view.CustomExpandableLayout;

public class ExpandableLayoutExpandUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final CustomExpandableLayout layout;

    public ExpandableLayoutExpandUpdate(CustomExpandableLayout customExpandableLayout) {
        this.layout = customExpandableLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The pending-layout flag is cleared on every frame, before the height changes.
        CustomExpandableLayout.setLayoutPending(this.layout, false);
        int currentValue = (Integer) valueAnimator.getAnimatedValue();
        if (currentValue == 0) {
            // At height 0 the content is set to GONE so it takes no space.
            CustomExpandableLayout.getContentLayout(this.layout).setVisibility(View.GONE);
        }
        // Setting the params back after changing height is what makes the view lay out again. For
        // example, a frame value of 200 makes the content 200 px tall.
        CustomExpandableLayout.getContentLayout(this.layout).getLayoutParams().height = currentValue;
        CustomExpandableLayout.getContentLayout(this.layout).setLayoutParams(CustomExpandableLayout.getContentLayout(this.layout).getLayoutParams());
    }
}
