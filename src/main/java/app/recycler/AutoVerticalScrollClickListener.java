/*
 * Click listener that sends every click on to the AutoVerticalScrollView's item click listener,
 * together with the position and item the view shows when the click happens.
 */
package app.recycler;

import android.view.View;

import com.valrira.hpcalligraphy.view.AutoVerticalScrollView;

public class AutoVerticalScrollClickListener implements View.OnClickListener {
    public final AutoVerticalScrollView scrollView;

    public AutoVerticalScrollClickListener(AutoVerticalScrollView autoVerticalScrollView) {
        this.scrollView = autoVerticalScrollView;
    }

    @Override
    public void onClick(View v) {
        AutoVerticalScrollView.getOnItemClickListener(this.scrollView).onItemClick(AutoVerticalScrollView.getCurrentPosition(this.scrollView), AutoVerticalScrollView.getCurrentItem(this.scrollView));
    }
}
