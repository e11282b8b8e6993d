/*
 * Click listener that forwards any click to the AdsAutoScrollView's item click listener, passing
 * the view's current position and current item as they are read at click time.
 */
package app.recycler;

import android.view.View;

import com.valrira.hpcalligraphy.view.AdsAutoScrollView;

public class AdsAutoScrollClickListener implements View.OnClickListener {
    public final AdsAutoScrollView scrollView;

    public AdsAutoScrollClickListener(AdsAutoScrollView adsAutoScrollView) {
        this.scrollView = adsAutoScrollView;
    }

    @Override
    public void onClick(View v) {
        AdsAutoScrollView.getOnItemClickListener(this.scrollView).onItemClick(AdsAutoScrollView.getCurrentPosition(this.scrollView), AdsAutoScrollView.getCurrentItem(this.scrollView));
    }
}
