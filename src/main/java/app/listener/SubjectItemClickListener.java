/*
 * Links a click in the subject list to the video pie chart: it finds which slice indexes map to
 * the clicked row and highlights that slice.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.github.mikephil.charting.highlight.Highlight;

import com.valrira.hpcalligraphy.fragment.VideoStaticticsFragment;

/**
 * 科目
 */
public class SubjectItemClickListener implements AdapterView.OnItemClickListener {

    public final VideoStaticticsFragment fragment;

    public SubjectItemClickListener(VideoStaticticsFragment videoStaticticsFragment) {
        this.fragment = videoStaticticsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int size = fragment.subjectIndexes.size();
        for (int i = 0; i < size; i++) {
            // subjectIndexes maps slice position i to a list row. If it holds [2, 5] and row 5 is
            // clicked, slice 1 is highlighted with row 5's subject value. A row with no entry
            // highlights nothing, and with duplicate entries each match calls highlightValue in
            // turn.
            if (fragment.subjectIndexes.get(i) == position) {
                // Passing true makes the chart also notify its value-selected listener.
                fragment.chartVideoCountPie.highlightValue(new Highlight(i,
                        fragment.subjectItems.get(position).getSubjectValue(), 0), true);
            }
        }
    }
}
