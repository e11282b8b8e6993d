package app.recycler;

import android.view.View;

import com.valrira.hpcalligraphy.view.NewAdsAutoScrollView;

/**
 * Reports the news item the flipper shows and its index to the item click listener.
 */
public class NewAdsAutoScrollClickListener implements View.OnClickListener {
    public final NewAdsAutoScrollView scrollView;

    public NewAdsAutoScrollClickListener(NewAdsAutoScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        NewAdsAutoScrollView.getItemClickListener(scrollView).onItemClick(
                NewAdsAutoScrollView.getCurrentIndex(scrollView), NewAdsAutoScrollView.getCurrentItem(scrollView));
    }
}
