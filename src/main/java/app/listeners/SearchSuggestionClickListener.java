/*
 * Opens the video detail screen for a tapped suggestion row, passing the item's hotRank to it as
 * the "cid" string extra.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.SearchActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

import app.recycler.RecyclerItemTouchListener;

//搜索结果点击监听器2：跳转到视频详情页
public class SearchSuggestionClickListener extends RecyclerItemTouchListener {
    public final SearchActivity activity;

    public SearchSuggestionClickListener(SearchActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        // The base handling runs first. The layout position then indexes the suggestion list as
        // currently drawn on screen.
        super.onItemClick(vh);
        SearchActivity.SearchKeyword item = SearchActivity.getSuggestItems(activity).get(vh.getLayoutPosition());
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        // Concatenating with "" turns hotRank into a string, so a value of 12 is sent as "12".
        bundle.putString("cid", item.hotRank + "");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
