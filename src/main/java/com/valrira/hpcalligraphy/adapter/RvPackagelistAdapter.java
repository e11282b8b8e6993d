/*
 * Renders package offers as cards. onCreateViewHolder inflates the card layout and binds its
 * views, and onBindViewHolder fills in the title, cover, counts, prices and sold count from the
 * PagckageBean at that position. It also sets margins by position and attaches a click listener
 * built from this adapter and the bean. Both methods keep an optional headerView path keyed on
 * view type 0, and ViewHolder is an inner class so it can compare against that same headerView
 * field. The constructor passes the list to the inherited setData, and binding reads it back
 * through items.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseListAdapter;
import app.image.ScreenUtil;
import util.DensityUtil;
import app.ui.PackageWebClickListener;
import app.util.TextHelper;

import butterknife.ButterKnife;

import com.obvimex.libhttp.model.PagckageBean;
import com.valrira.hpcalligraphy.R;

import java.util.List;

public class RvPackagelistAdapter extends BaseListAdapter<PagckageBean, RvPackagelistAdapter.ViewHolder> {

	/** Optional first row; none is set, so every row is a package. */
	public View headerView;

	public RvPackagelistAdapter(Context context, List<PagckageBean> mList) {
		super(context);
		setData(mList);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// Header holders carry no bound views, because their constructor skips binding, so they
		// must return before any field is touched.
		if (headerView != null && getItemViewType(position) == 0) {
			return;
		}
		// The cast relies on the LayoutManager supplying MarginLayoutParams, which
		// RecyclerView.LayoutParams extends. Margins are reset on every bind because holders are
		// recycled. For example, a holder first used at position 0 (top margin 10dp) must get 13dp
		// when reused for a middle row. In a one-item list, the position-0 branch wins, so its
		// bottom margin stays 0.
		ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
		if(position==0){//第一项
			lp.topMargin= DensityUtil.dpToPx(context,10);
			lp.bottomMargin= DensityUtil.dpToPx(context,0);
		}else if(position==items.size()-1){//最后一项
			lp.topMargin= DensityUtil.dpToPx(context,13);
			lp.bottomMargin= DensityUtil.dpToPx(context,10);
		}else{//第一项与最后一项以外
			lp.topMargin= DensityUtil.dpToPx(context,13);
			lp.bottomMargin= DensityUtil.dpToPx(context,0);
		}
		PagckageBean pagckageBean = items.get(position);

		holder.tvTitle.setText(pagckageBean.getTitle());//title
		//封面
		imageLoader.loadWithCallback(pagckageBean.getImg2(), holder.ivPackagePic,
				ScreenUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 51));
		holder.tvCourseNum.setText(pagckageBean.getCourse_num()+"个");//课程个数
		holder.tvVideoNum.setText(pagckageBean.getVideo_num()+"集");//视频集数
		holder.tvExerciseNum.setText(pagckageBean.getQuestion_num()+"题");//习题道数
		holder.tvFavorableSuperCoinPrice.setText(pagckageBean.getPrice());//优惠价
		// The empty-string concatenation selects the CharSequence overload of setText. The strike
		// line below is sized from this view's measured text width plus 2px, so it must follow
		// this call.
		holder.tvSuperCoinPrice.setText(pagckageBean.getYprice()+"");//售价
		//售价长度，画删除线
		holder.tvSuperCoinPriceLine.setWidth(TextHelper.measureTextWidth(holder.tvSuperCoinPrice)+2);
		// package_buyer_num is a format string whose single argument is getBuyer_num.
		holder.tvPackageBuyerNum.setText(String.format(context.getString(R.string.package_buyer_num), pagckageBean.getBuyer_num()));//已售份数
		holder.itemView.setOnClickListener(new PackageWebClickListener(this,pagckageBean));
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		//套餐图片
		public ImageView ivPackagePic;
		//已有购买人数
		public TextView tvPackageBuyerNum;
		//套餐标题
		public TextView tvTitle;
		//课程
		public TextView tvCourse;
		//课程个数
		public TextView tvCourseNum;
		//视频集数
		public TextView tvVideo;
		//具体集数
		public TextView tvVideoNum;
		//习题
		public TextView tvExercise;
		//习题道数
		public TextView tvExerciseNum;
		//优惠价
		public TextView tvFavorableSuperCoinPrice;
		//售价
		public TextView tvSuperCoinPrice;
		//画线的textview
		public TextView tvSuperCoinPriceLine;

		public ViewHolder(View itemView) {
			super(itemView);
			// Binding is skipped for the header, so all its fields stay null. onBindViewHolder's
			// early return for view type 0 depends on this.
			if (itemView == headerView) {
				return;
			}
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (headerView != null && viewType == 0) {
			return new ViewHolder(headerView);
		}
		View rootView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.new_item_rv_package, parent, false);
		ViewHolder viewHolder = new ViewHolder(rootView);
		return viewHolder;
	}
}
