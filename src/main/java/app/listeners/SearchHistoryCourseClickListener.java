/*
 * Opens VideoDetailActivity for a tapped search-history entry. The tapped position indexes
 * SearchActivity's history list, and that entry's hotRank integer is sent as the "cid" string
 * extra.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.SearchActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class SearchHistoryCourseClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchHistoryCourseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchActivity.SearchKeyword keyword = SearchActivity.getHistoryItems(activity).get(position);
        int currentKeyword = keyword.hotRank;
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        // Concatenating with "" converts the integer to its decimal text, so a hotRank of 42
        // becomes "42".
        bundle.putString("cid", "" + currentKeyword);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
