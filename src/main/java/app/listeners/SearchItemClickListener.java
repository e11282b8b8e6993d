/*
 * Opens the video detail screen for a tapped search suggestion, passing its course and video ids
 * as string extras.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.SearchActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item's sortOrder is sent as the course id and its hotRank as the video id, so a
        // sortOrder of 12 becomes cid "12". Position i must index the same list the adapter shows.
        int course_id = SearchActivity.getAssociateItems(activity).get(i).sortOrder;
        int id = SearchActivity.getAssociateItems(activity).get(i).hotRank;

        Intent intent = new Intent(activity, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cid", course_id + "");
        bundle.putString("vid", id + "");

        intent.putExtras(bundle);
        activity.startActivity(intent);

    }
}
