/*
 * Dismisses the owner's popup for any message, without checking what, and only if it exists and is
 * showing. It is built with no Looper argument, so it binds to the thread that constructs
 * ImagePreviewPopup.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

//处理PopupWindow消息
public class PopupDismissHandler extends Handler
 {
 	public final ImagePreviewPopup owner;

 	public PopupDismissHandler(ImagePreviewPopup owner)
 	 {
 		this.owner = owner;
 	}

 	@Override
 	public void handleMessage(Message msg)
 	 {
 		//消息被响应时关闭预览PopupWindow
 		if(ImagePreviewPopup.getPopup(owner) != null && ImagePreviewPopup.getPopup(owner).isShowing())
 		 {
 			ImagePreviewPopup.getPopup(owner).dismiss();
 		}
 	}
 }
