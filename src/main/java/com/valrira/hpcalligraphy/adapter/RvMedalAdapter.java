/*
 * Shows medal images from MedalData, one row per BaseMedalBean. Each picture is picked from the
 * medal_pics array by the medal's id, and the image is enabled only when the medal is owned. The
 * array lives in a static field, so every instance reads the one obtained by the most recently
 * constructed adapter.
 */
package com.valrira.hpcalligraphy.adapter;

import base.BaseListAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.MedalData;

import java.util.List;

public class RvMedalAdapter extends BaseListAdapter<MedalData.MedalBean.BaseMedalBean, RvMedalAdapter.ViewHolder> {

    public static TypedArray medalIcons;
    public int medalType;


    public RvMedalAdapter(Context context, List<MedalData.MedalBean.BaseMedalBean> list, int medalType) {
        super(context, list);
        this.medalType = medalType;
        if (medalIcons != null) {
            medalIcons.recycle();
        }
        medalIcons = context.getResources().obtainTypedArray(R.array.medal_pics);

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A position at or past the list size leaves the holder unchanged.
        if(position<super.getItemCount()){
            final MedalData.MedalBean.BaseMedalBean baseMedalBean = list.get(position);
            // The id is used directly as the index into medal_pics, so id 0 takes the first
            // picture and id 3 the fourth.
            holder.ivMedal.setImageDrawable(medalIcons.getDrawable(baseMedalBean.getId()));
            Log.e("TAG","baseMedalBean.getIsown()"+baseMedalBean.getIsown());
            // getIsown() of 0 disables the image, and any other value, such as 1, enables it.
            holder.ivMedal.setEnabled(baseMedalBean.getIsown() != 0);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item's root layout attributes have no parent to apply to, so
        // RecyclerView gives the view its layout manager's default params.
        View v = inflater.inflate(R.layout.item_vp_medal, null, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_medal)
        public ImageView ivMedal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
