/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. Every event goes
 * through a GestureDetectorCompat, whose listener finds the child under the touch point and passes
 * its ViewHolder to onItemClick or onItemLongClick, which subclasses override.
 */
package app.recycler;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

  public RecyclerView recyclerView;
  public GestureDetectorCompat gestureDetector;

  public RecyclerItemTouchListener(final RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
  }


  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    // Events are only watched here; returning false leaves scrolling and child views to handle the
    // touch.
    gestureDetector.onTouchEvent(motionEvent);
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    gestureDetector.onTouchEvent(motionEvent);
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean b) {
  }

  private class GestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public void onLongPress(MotionEvent e) {
      // Touches on empty space between or after items find no child and fire nothing.
      View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
      if (childView != null) {
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
        onItemLongClick(viewHolder);
      }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
      if (childView != null) {
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
        onItemClick(viewHolder);
      }
      return true;
    }
  }

  public void onItemClick(RecyclerView.ViewHolder viewHolder) {
    // Throws a NullPointerException unless overridden.
    throw null;
  }

  /**
   * Does nothing by default, so long presses are ignored unless a subclass overrides this.
   */
  public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
  }

}
