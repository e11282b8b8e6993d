/*
 * Shows question subjects as a grid of images, each with a count. getView reuses rows through the
 * ButterKnife-bound holder. It loads each subject's image resized to 99 by 124 dp, converted to
 * pixels for the screen density, and writes the subject's count as text.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.model.MyQuestionSubjectData;

import app.image.AppImageLoader;

import java.util.List;

public class GridViewQuesNumAdapter extends BaseAdapter {
    public List<MyQuestionSubjectData> questionSubjectDataList;
    public Context mContext;

    public GridViewQuesNumAdapter(Context context, List<MyQuestionSubjectData> l) {
        questionSubjectDataList = l;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return questionSubjectDataList == null ? 0 : questionSubjectDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return questionSubjectDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_question_subject, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyQuestionSubjectData myQuestionSubjectData = questionSubjectDataList.get(position);
        // The target size is given in pixels, so DensityUtil converts it from dp on each call.
        AppImageLoader.getInstance().loadResized(myQuestionSubjectData.getImg2x(), holder.ivSubjectBg, DensityUtil.dpToPx(mContext, 99.0F), DensityUtil.dpToPx(mContext, 124.0F));
        // Appending an empty string turns the count into text, whatever its type.
        holder.tvQuestionNum.setText(myQuestionSubjectData.getCounts() + "");
        return convertView;
    }

    /**
     * Inner holder that ButterKnife.bind fills.
     */
    class ViewHolder {
        public ImageView ivSubjectBg;
        public TextView tvQuestionNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
