/*
 * Lists search keywords as rows, setting each row's title from the keyword's name; the list goes
 * straight to the inherited base constructor.
 */
package com.valrira.hpcalligraphy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseListAdapter;

import butterknife.ButterKnife;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.SearchActivity;

import java.util.List;

public class RvSearchSuggestAdapter extends BaseListAdapter<SearchActivity.SearchKeyword, RvSearchSuggestAdapter.ViewHolder> {

    public RvSearchSuggestAdapter(Context context, List<SearchActivity.SearchKeyword> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchActivity.SearchKeyword result = items.get(position);

        holder.title.setText(result.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout_* attributes from the XML, so the
        // RecyclerView's LayoutManager supplies default layout params for each row instead.
        View rootView = inflater.inflate(R.layout.item_search_suggest, null, false);
        return new ViewHolder(rootView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
