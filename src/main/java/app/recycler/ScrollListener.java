/*
 * Callback interface that receives an ObservableScrollView's new and previous scroll offsets.
 */
package app.recycler;

import com.valrira.hpcalligraphy.view.ObservableScrollView;

public interface ScrollListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
}
