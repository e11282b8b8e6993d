package app.widget;

import android.support.v7.widget.RecyclerView;

import app.recycler.RecyclerItemTouchListener;

/**
 * Item-tap listener of the single-choice lists on the exercise screens (feedback type, page
 * bar). A tap records the tapped position (position, and the last one in currentPosition /
 * selectedPosition), then passes the holder to bindViewHolder, onItemSelected and
 * onItemAttached in turn, the hooks the screens override.
 */
public class ExerciseItemTapListener extends RecyclerItemTouchListener {
    public static int currentPosition;
    public static int selectedPosition;
    public int position;

    public ExerciseItemTapListener(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {
        position = holder.getAdapterPosition();
        currentPosition = position;
        selectedPosition = position;
        bindViewHolder(holder);
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        onItemSelected(holder);
    }

    public void onItemSelected(RecyclerView.ViewHolder holder) {
        onItemAttached(holder);
    }

    public void onItemAttached(RecyclerView.ViewHolder holder) {
    }
}
