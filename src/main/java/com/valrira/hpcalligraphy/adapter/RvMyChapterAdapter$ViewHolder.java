/*
 * Plain chapter-row holder whose public view fields are filled by
 * RvMyChapterAdapter$ViewHolder_ViewBinding and set back to null by its unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RvMyChapterAdapter$ViewHolder extends RecyclerView.ViewHolder {
	
	public RelativeLayout rlMycouseItemContent;
	public RelativeLayout rlMycoursePic;
	/**课程图片*/
	public ImageView ivPic;
	/**课程状态icon*/
	public ImageView ivPicState;
	public TextView tvTitle;
	/**视频数量*/
	public TextView tvVideo;
	/**练习数量*/
	public TextView tvExercises;
	public TextView tvCredits;
	public TextView tvPrecision;
	public RelativeLayout rlSubProgress;
	/**子课程阶段描述*/
	public TextView tvSubProgress;
	/**子课程百分比*/
	public TextView tvSubProgressNum;
	public ProgressBar progressBarMyCourseSub;
	public RelativeLayout rlVideoProgress;
	/**视频进度描述*/
	public TextView tvVideoProgress;
	/**视频进度对应百分比*/
	public TextView tvVideoProgressNum;
	public ProgressBar progressBarMyCourseVideo;
	public RelativeLayout rlToAllVideo;
	public TextView tvWatchAll;
	public TextView tvWatchAllIcon;

	/**
	 * Only passes the item view up. Every field stays null until the binding constructor fills it
	 * from the layout.
	 */
	protected RvMyChapterAdapter$ViewHolder(View itemView) {
		super(itemView);
	}
	
}
