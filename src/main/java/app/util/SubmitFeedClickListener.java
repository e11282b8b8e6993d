/*
 * Opens SubmitFeedActivity with the path of the image the owner last showed, then dismisses the
 * preview popup.
 */
package app.util;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

/**
 * 提交意见和反馈
 */
public class SubmitFeedClickListener implements View.OnClickListener
 {
 	public final ImagePreviewPopup owner;

 	public SubmitFeedClickListener(ImagePreviewPopup owner)
 	 {
 		this.owner = owner;
 	}
 	@Override
 	public void onClick(View v)
 	 {
 		//跳转到提交意见和反馈的页面
 		Intent intent=new Intent(ImagePreviewPopup.getActivity(owner),SubmitFeedActivity.class);
 		// The path goes under the key imgPathName and is null if showImage was never called on the
 		// owner.
 		intent.putExtra("imgPathName", ImagePreviewPopup.getImagePath(owner));
 		//存入要带过去的数据
 		ImagePreviewPopup.getActivity(owner).startActivity(intent);
 		//结束进行预览图片的popup
 		ImagePreviewPopup.getPopup(owner).dismiss();
 	}
 }
