/*
 * Dismisses the owner's preview popup on click; a queued auto-dismiss message then finds it not
 * showing and does nothing.
 */
package app.util;

import android.view.View;

public class PopupDismissClickListener implements View.OnClickListener
 {
 	public final ImagePreviewPopup owner;

 	public PopupDismissClickListener(ImagePreviewPopup owner)
 	 {
 		this.owner = owner;
 	}
 	@Override
 	public void onClick(View v)
 	 {
		ImagePreviewPopup.getPopup(owner).dismiss();
 	}
 }
