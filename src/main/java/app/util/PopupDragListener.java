/*
 * Lets the preview popup be dragged by touch and holds off its auto-dismiss while it moves. On
 * down it records the touch point inside the view. On move the popup origin becomes the raw screen
 * point minus that offset, with the top edge kept at or below the status bar. On up the 3-second
 * dismiss message is queued again.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;

/* 处理PopupWindow拖动
 */
public class PopupDragListener implements View.OnTouchListener
 {
	//开始拖放时鼠标的位置，offsetX为新位置与开始拖放时的位置的横向偏移量
	public int downX, downY , offsetX , offsetY;

	public final ImagePreviewPopup owner;
	//状态栏高度
	public final int statusBarHeight;

	public PopupDragListener(ImagePreviewPopup owner , int statusBarHeight)
	 {
		this.owner = owner;
		this.statusBarHeight = statusBarHeight;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	 {
		switch (event.getAction())
		 {
			case MotionEvent.ACTION_DOWN:
				// These are offsets inside the view, so the popup keeps the same spot under the
				// finger as it moves.
				downX = (int) event.getX();
				downY = (int) event.getY();
				break;
			// A down at (40, 20) and a move to raw (300, 500) put the popup origin at (260, 480).
			// alreadyY is the view's current top on screen. If that top is not below the status
			// bar, or the new top would be above it, y is pinned at statusBarHeight while x still
			// follows.
			case MotionEvent.ACTION_MOVE:
				// 鼠标对屏幕位置的偏移量
				offsetX = (int) event.getRawX() - downX;
				offsetY = (int) event.getRawY() - downY;
				// 当前View所对应的屏幕Y坐标
				int alreadyY = (int) (event.getRawY() - event.getY());
				// 当前鼠标Y坐标减Y坐标大于状态栏高度的话才开始拖放Popup
				if (alreadyY > statusBarHeight && offsetY >= statusBarHeight)
				 {
					//更新PopupWindows位置（即实现拖放功能）
					ImagePreviewPopup.getPopup(owner).update(ImagePreviewPopup.getActivity(owner).getWindow().getDecorView(),
							offsetX, offsetY, -1, -1);
					//移除消息队列中的Message对象，避免Popup被拖放后又自动关闭
					ImagePreviewPopup.getHandler(owner).removeMessages(0);
				}
				else {
					//否则将Popup移动到状态栏下面
					ImagePreviewPopup.getPopup(owner).update(ImagePreviewPopup.getActivity(owner).getWindow().getDecorView(),
							offsetX, statusBarHeight, -1, -1);
					//移除消息队列中的Message对象，避免Popup被拖放后又自动关闭
					ImagePreviewPopup.getHandler(owner).removeMessages(0);
				}
				break;
			// Closes the popup 3 s after release. The move branch only removes messages already
			// queued, so a tap without a move leaves any earlier message in place as well.
			case MotionEvent.ACTION_UP:
				// 3秒后发送空消息，关闭该PopupWindow
				ImagePreviewPopup.getHandler(owner).sendEmptyMessageDelayed(0, 3000);
				break;
		}
		// Consuming every event, including the down, keeps the rest of the gesture coming to this
		// listener.
		return true;
	}
}
