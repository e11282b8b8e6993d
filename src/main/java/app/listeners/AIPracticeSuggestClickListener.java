/*
 * Opens the video detail screen for a tapped suggestion. The touch listener it extends calls
 * onItemClick with the tapped holder, and that holder's adapter position picks the suggestion
 * whose id is passed along.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.valrira.hpcalligraphy.activity.AIPracticeResultActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

import app.recycler.RecyclerItemTouchListener;

public class AIPracticeSuggestClickListener extends RecyclerItemTouchListener {
    private final AIPracticeResultActivity activity;

    public AIPracticeSuggestClickListener(AIPracticeResultActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        int position = vh.getAdapterPosition();
        Intent intent = new Intent(activity.context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        // The value from vh.getAdapterPosition() indexes the suggestion list directly. The id goes into a bundle as
        // the String extra "cid".
        bundle.putString("cid", AIPracticeResultActivity.getSuggestBeans(activity).get(position).getId());
        intent.putExtras(bundle);
        // Started with startActivity rather than for a result, so nothing comes back to the
        // practice result screen.
        activity.startActivity(intent);

    }
}
