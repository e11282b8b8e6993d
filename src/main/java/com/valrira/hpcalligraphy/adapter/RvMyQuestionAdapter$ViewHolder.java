/*
 * Holds a question row's background layout and count text, which
 * RvMyQuestionAdapter$ViewHolder_ViewBinding fills in, not this constructor.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RvMyQuestionAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout llBg;
    public TextView tvSubjectQuestionCount;

    protected RvMyQuestionAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
