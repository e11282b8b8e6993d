/*
 * Removes the photo on the current page from the feedback form. It keeps the thumbnail row, photo
 * views, upload items, count text and add button in step.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;

public class RemovePhotoClickListener implements View.OnClickListener{
    public final SubmitFeedActivity activity;

    public RemovePhotoClickListener(SubmitFeedActivity submitFeedActivity) {
        this.activity=submitFeedActivity;
    }

    @Override
    public void onClick(View v) {  //删除图片事件方法。
        // 移除弹出图片的child
        activity.llIvs.removeView(activity.llIvs.getChildAt(SubmitFeedActivity.getCurrentPage(activity)));
        SubmitFeedActivity.getPhotoViews(activity).remove(SubmitFeedActivity.getCurrentPage(activity)); //已存在的展示photoView删除相应的子元素
        // The text shows remaining photos over the maximum of 3; removing one of 3 gives 2/3.
        activity.tv_pic_num.setText(SubmitFeedActivity.getPhotoViews(activity).size() + "/3"); //重置已上传图片数量
        SubmitFeedActivity.getAdapter(activity).notifyDataSetChanged(); //刷新
        if (SubmitFeedActivity.getPhotoViews(activity).size() == 0) { //判断当前ViewPager显示的数量，若为0则隐藏
            activity.rlPhoto.setVisibility(View.GONE);
        } else {
            activity.vpPhotos.setCurrentItem(0, false); //否则默认设置第一页
        }
        SubmitFeedActivity.getUploadItems(activity).remove(SubmitFeedActivity.getCurrentPage(activity)); //移除已上传图片
        // 图片少于3张时显示添加按钮
        if (activity.llIvs.getChildCount() < 3) {
            activity.ivAdd.setVisibility(View.VISIBLE);
        }
    }
}
